// Stand-in for AndroidX DialogFragment (no Maven Central jar): the platform's DialogFragment, shown
// through the AndroidX FragmentManager stand-in.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
    public void show(FragmentManager fragmentManager, String tag) {
        show(fragmentManager.getFragmentManager(), tag);
    }
}
