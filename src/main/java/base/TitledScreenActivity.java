package base;

import android.os.Bundle;
import android.widget.TextView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

/**
 * A screen that shows only the app's toolbar with its title and a back button.
 */
public class TitledScreenActivity extends BaseActivity {
    private final int titleRes;

    public TitledScreenActivity(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        ((TextView) findViewById(R.id.screen_title)).setText(titleRes);
        findViewById(R.id.back_button).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
