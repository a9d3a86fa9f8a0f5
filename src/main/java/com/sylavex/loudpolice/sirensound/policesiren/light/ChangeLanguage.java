/*
 * Activity that only shows the activity_change_language layout; it sets no listeners and keeps no
 * state.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ChangeLanguage extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
    }
}
