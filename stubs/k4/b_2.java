// Stand-in for Google Mobile Ads' initialization listener under its obfuscated name b_2.
package k4;

public interface b_2 {
    void a();
}
