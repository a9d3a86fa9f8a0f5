// Stand-in for AppCompat's SupportMenuInflater (obfuscated as viewsupport.MenuResourceInflater):
// the platform's MenuInflater.
package viewsupport;

import android.content.Context;
import android.view.MenuInflater;

public class MenuResourceInflater extends MenuInflater {
    public MenuResourceInflater(Context context) {
        super(context);
    }
}
