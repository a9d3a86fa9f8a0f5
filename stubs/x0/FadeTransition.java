// Stand-in for the obfuscated AndroidX Fade transition: the platform's android.transition.Fade.
package x0;

import android.transition.Fade;

public class FadeTransition extends Fade {
}
