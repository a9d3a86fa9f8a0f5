// Stand-in for AppCompat's MenuPopupHelper (obfuscated as i_2): g forces icons on the menu's items;
// i is the popup, made only when the menu shows.
package androidx.appcompat.view.menu;

import menus.MenuPopupView;

public class i_2 {
    public boolean g;
    public MenuPopupView i;
}
