// Stand-in for AppCompat's menu popup (obfuscated as menus.MenuPopupView), the member the app calls.
package menus;

public interface MenuPopupView {
    void setForceShowIcon(boolean forceShowIcon);
}
