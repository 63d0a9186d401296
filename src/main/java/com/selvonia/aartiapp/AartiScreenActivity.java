package com.selvonia.aartiapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** The aarti screen, opened by the home list's first row and the drawer's aarti item. */
public class AartiScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three screens share one text layout; only the text each one sets differs.
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.screenTextView)).setText(R.string.title_arati);
    }
}
