// Stand-in for the premium helper's premium check (no Maven Central jar). There is no purchase
// here: b() answers unpaid. Only a test's own call to setPremium changes that.
package com.zipoapps.premiumhelper;

public final class d_2 {
    private static boolean premium;

    private d_2() {
    }

    public static boolean b() {
        return premium;
    }

    public static void setPremium(boolean hasPremium) {
        premium = hasPremium;
    }
}
