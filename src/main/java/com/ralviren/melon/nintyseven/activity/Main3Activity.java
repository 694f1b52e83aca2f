/*
 * Shows the activity_main3 layout and nothing else; it holds no fields, listeners or state of its
 * own.
 */
package com.ralviren.melon.nintyseven.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralviren.melon.nintyseven.R;

public class Main3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
    }
}
