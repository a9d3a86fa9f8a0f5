// Stand-in for AppCompat's MenuPopupHelper (obfuscated as i_2): g forces icons on the menu's items;
// i, the popup, is never made here (the platform PopupMenu keeps its own), so it stays null.
package androidx.appcompat.view.menu;

import menus.MenuPopupView;

public class i_2 {
    public boolean g;
    public MenuPopupView i;
}
