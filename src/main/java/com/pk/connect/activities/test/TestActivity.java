/*
 * Activity that only inflates the activity_test layout when created, with no further setup or
 * state of its own.
 */
package com.pk.connect.activities.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pk.connect.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
