/*
 * Full-screen activity whose whole content comes from the activity_today_all_tv_sport layout, set
 * once in onCreate.
 */
package com.draritec.ibo.web;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.criativ.tvon.R;

public class Today_all_TV_Sport extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_all_tv_sport);
    }
}
