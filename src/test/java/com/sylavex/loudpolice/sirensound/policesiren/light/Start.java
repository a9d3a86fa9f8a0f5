/*
 * Runs the app's launch path headlessly and dumps the screen that ends in front. It builds the
 * launch intent, or an explicit one from the screen property, and creates that activity through
 * start. It then drains the intents that activity started, creates them oldest first and repeats
 * from the last one, until an activity starts nothing. print then walks the visible view tree of
 * the front window.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start example (README): starts the launcher screen, or the activity named by -Dscreen, the
 * way Android starts it, follows the screens that it starts, and prints the views of the one that
 * ends in front.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen");
        // The screen value must be a fully qualified activity class name; setClassName pairs it
        // with the app's package.
        Intent intent = screen == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, screen);
        Activity front = start(intent);
        // The host's part: each activity that the one in front starts is started in turn, and the
        // last one started comes to the front.
        for (Activity from = front; from != null; ) {
            // Robolectric hands back the started intents newest first.
            Deque<Intent> started = new ArrayDeque<>();
            // getNextStartedActivity removes each intent it returns, so the loop ends at null and
            // no intent is handled twice.
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                started.push(next);
            }
            // Cleared so the outer loop stops when nothing was started. Example: if A then B were
            // started, B comes back first, the pushes leave A on top, so A is built first and B
            // ends as both from and front.
            from = null;
            while (!started.isEmpty()) {
                from = front = start(started.pop());
            }
        }
        // Runs pending main-looper tasks so posted work is done before printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("In front: " + front.getClass().getName());
        print(front.getWindow().getDecorView(), "");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // A null component throws NullPointerException, and a class that is not an Activity throws
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() > 0) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
