package com.selvonia.aartiapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** The about-us screen, opened by the drawer's about us item. */
public class AboutUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the aarti screen, so the text view's id is the same too.
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.screenTextView)).setText(R.string.aboutUsDetailText);
    }
}
