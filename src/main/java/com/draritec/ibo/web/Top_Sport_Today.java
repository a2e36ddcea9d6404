/*
 * Plain activity that only inflates the activity_top_sport_today layout as its content when
 * created.
 */
package com.draritec.ibo.web;

import android.app.Activity;
import android.os.Bundle;

import com.criativ.tvon.R;

public class Top_Sport_Today extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_sport_today);
    }
}
