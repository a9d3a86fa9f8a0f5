// Stand-in for AppCompat's MenuPopup, the member the app calls.
package androidx.appcompat.view.menu;

public abstract class MenuPopup {
    public abstract void setForceShowIcon(boolean forceShowIcon);
}
