/*
 * Subclasses pass a title string resource and, optionally, a content layout. onCreate builds the
 * shared titled frame, inflates the content into its titled_screen container and sends back-button
 * taps to the back dispatcher.
 */
package base;

import android.os.Bundle;
import android.widget.TextView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

/**
 * A screen that shows the app's toolbar with its title and a back button, and below it the content
 * layout, if any.
 */
public class TitledScreenActivity extends BaseActivity {
    private final int titleRes;
    private final int contentRes;

    public TitledScreenActivity(int titleRes) {
        this(titleRes, 0);
    }

    public TitledScreenActivity(int titleRes, int contentRes) {
        this.titleRes = titleRes;
        this.contentRes = contentRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        // Zero means no content layout, which is what the one-argument constructor passes. A
        // non-zero layout is inflated and attached to the titled_screen group.
        if (contentRes != 0) {
            getLayoutInflater().inflate(contentRes, findViewById(R.id.titled_screen));
        }
        ((TextView) findViewById(R.id.screen_title)).setText(titleRes);
        findViewById(R.id.back_button).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
