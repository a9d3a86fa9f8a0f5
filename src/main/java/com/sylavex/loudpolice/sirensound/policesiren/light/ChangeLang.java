/*
 * Lets the user pick the app language from seven tappable rows. Each row applies a language
 * through the inherited setLanguage, confirms with a toast and closes the screen. While the screen
 * is open, App.appOpenFlag is held at "no"; a back press sets it to "yes" before leaving.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import localization.AppLanguages;

public class ChangeLang extends BaseAct {

    /**
     * Row layouts that act as buttons, one per language option; onCreate binds them and gives each
     * its own listener.
     */
    public LinearLayout engLayout;
    public LinearLayout indoLayout;
    public LinearLayout malayLayout;
    public LinearLayout mexicoLayout;
    public LinearLayout brazilLayout;
    public LinearLayout argLayout;
    public LinearLayout thaiLayout;

    /**
     * Only the back path restores the flag to "yes". Closing through a language row calls finish
     * without touching the flag, so it stays "no".
     */
    @Override
    public final void onBackPressed() {
        App.appOpenFlag = "yes";
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_lang);
        App.appOpenFlag = "no";

        engLayout = findViewById(R.id.btn_eng);
        indoLayout = findViewById(R.id.btn_indo);
        malayLayout = findViewById(R.id.btn_malay);
        mexicoLayout = findViewById(R.id.btn_mexico);
        brazilLayout = findViewById(R.id.btn_brazil);
        argLayout = findViewById(R.id.btn_arg);
        thaiLayout = findViewById(R.id.btn_thai);

        engLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The AppLanguages value is applied through setLanguage before finish, so the
                // choice takes effect before this screen closes.
                ChangeLang.this.setLanguage(AppLanguages.english.getValue());
                Toast.makeText(ChangeLang.this, "Language Changed", Toast.LENGTH_SHORT).show();
                finish();
            }
        });


        indoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeLang.this.setLanguage(AppLanguages.indonesian.getValue());
                Toast.makeText(ChangeLang.this, "Language Changed", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        malayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeLang.this.setLanguage(AppLanguages.malay.getValue());
                Toast.makeText(ChangeLang.this, "Language Changed", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        mexicoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeLang.this.setLanguage(AppLanguages.spanish.getValue());
                Toast.makeText(ChangeLang.this, "Language Changed", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        brazilLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeLang.this.setLanguage(AppLanguages.portuguese.getValue());
                Toast.makeText(ChangeLang.this, "Language Changed", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Same result as the Mexico row: both rows choose AppLanguages.spanish.
        argLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeLang.this.setLanguage(AppLanguages.spanish.getValue());
                Toast.makeText(ChangeLang.this, "Language Changed", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        thaiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeLang.this.setLanguage(AppLanguages.thai.getValue());
                Toast.makeText(ChangeLang.this, "Language Changed", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }
}
