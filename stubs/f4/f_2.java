// Stand-in for Google Mobile Ads' AdRequest under its obfuscated name f_2, built by its Builder a_2.
package f4;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
