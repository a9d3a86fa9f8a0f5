// Stand-in for AppCompat's MenuPopupHelper: mForceShowIcon forces icons on the menu's items;
// mPopup, the popup, is never made here (the platform PopupMenu keeps its own), so it stays null.
package androidx.appcompat.view.menu;

public class MenuPopupHelper {
    public boolean mForceShowIcon;
    public MenuPopup mPopup;
}
