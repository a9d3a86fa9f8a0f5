/*
 * Activity base that adds nothing to LocalizedActivity; its onCreate only delegates to the
 * superclass.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.os.Bundle;

import localization.LocalizedActivity;

public class BaseAct extends LocalizedActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }



}
