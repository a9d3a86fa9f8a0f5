// Stand-in for AndroidX's fragment transaction under its obfuscated name a_2: BackStackRecord.
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
