// Stand-in for AppCompat's activity under its obfuscated name h_2: z() is its support fragment
// manager.
package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class h_2 extends AppCompatActivity {
    public FragmentManager z() {
        return getSupportFragmentManager();
    }
}
