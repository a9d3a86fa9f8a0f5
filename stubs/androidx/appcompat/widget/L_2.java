// Stand-in for AppCompat's PopupMenu (obfuscated as L_2) on the platform's PopupMenu: a the menu,
// c its popup helper, d the item listener, a() shows it.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.menu.i_2;

public class L_2 {
    private final PopupMenu popupMenu;
    public final Menu a;
    public final i_2 c = new i_2();
    public PopupMenu.OnMenuItemClickListener d;

    public L_2(Context context, View anchor, int popupStyleRes) {
        popupMenu = new PopupMenu(context, anchor, 0, 0, popupStyleRes);
        a = popupMenu.getMenu();
    }

    public void a() {
        popupMenu.setForceShowIcon(c.g);
        popupMenu.setOnMenuItemClickListener(d);
        popupMenu.show();
    }
}
