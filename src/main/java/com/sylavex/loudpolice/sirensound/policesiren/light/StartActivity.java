/*
 * Shows nothing itself: it starts MainActivity, then LanguageActivity1 when needed, and finishes
 * at once.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.languages.LanguageActivity1;

/**
 * The launcher: opens the home menu, with the language screen in front of it until that screen
 * has been opened once in this run.
 */
public class StartActivity extends AppCompatActivity {
    public static boolean languageScreenOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        // The flag is static, so it resets with the process. The language screen is started second
        // so that it sits on top of the menu.
        if (!languageScreenOpened) {
            startActivity(new Intent(this, LanguageActivity1.class));
        }
        finish();
    }
}
