package base;

import localization.LocalizedActivity;

/**
 * The base of the app's screens: a LocalizedActivity.
 */
public class BaseActivity extends LocalizedActivity {
}
