// Stand-in for AppCompat's PopupMenu on the platform's PopupMenu: getMenu() the menu, mPopup its
// popup helper, setOnMenuItemClickListener the item listener, show() shows it.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

public class PopupMenu {
    private final android.widget.PopupMenu popupMenu;
    public final MenuPopupHelper mPopup = new MenuPopupHelper();
    private android.widget.PopupMenu.OnMenuItemClickListener menuItemClickListener;

    /**
     * Here the third argument is the style resource; in AppCompat's three-argument constructor it
     * is gravity.
     */
    public PopupMenu(Context context, View anchor, int popupStyleRes) {
        popupMenu = new android.widget.PopupMenu(context, anchor, 0, 0, popupStyleRes);
    }

    public Menu getMenu() {
        return popupMenu.getMenu();
    }

    public void setOnMenuItemClickListener(android.widget.PopupMenu.OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    public void show() {
        popupMenu.setForceShowIcon(mPopup.mForceShowIcon);
        popupMenu.setOnMenuItemClickListener(menuItemClickListener);
        popupMenu.show();
    }
}
