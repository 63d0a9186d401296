package com.selvonia.aartiapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** The chalisa and bhajan screen; the "Value" extra holds the collection's text, shown as its heading. */
public class BhajanScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "Value" extra getStringExtra gives null, and the screen shows no heading.
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.screenTextView)).setText(getIntent().getStringExtra("Value"));
    }
}
