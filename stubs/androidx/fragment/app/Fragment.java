// Stand-in for AndroidX Fragment (no Maven Central jar): the platform's android.app.Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
