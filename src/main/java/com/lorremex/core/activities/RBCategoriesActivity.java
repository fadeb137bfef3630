/*
 * Shows only the activity_rb_categories layout; the class is abstract yet declares no abstract
 * methods, so a subclass may be empty.
 */
package com.lorremex.core.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lorremex.core.R;

public abstract class RBCategoriesActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rb_categories);
    }
}
