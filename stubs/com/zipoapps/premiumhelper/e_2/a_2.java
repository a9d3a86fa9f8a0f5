// Stand-in for the premium helper's app-open ad control: g() is called before the app opens an
// outside screen, so that no ad shows on the way back. Ads show nothing here, so it does nothing.
package com.zipoapps.premiumhelper.e_2;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public void g() {
    }
}
