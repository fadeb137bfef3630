/*
 * Fills the about screen from three abstract getters: onCreate inflates activity_rb_about, then
 * puts the subclass's icon resource, name and description into its image view and two text views.
 */
package com.lorremex.core.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorremex.core.R;

/**
 * Shows the app's icon, name and description, which subclasses give.
 */
public abstract class RBAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById returns null and the
        // calls on it throw.
        setContentView(R.layout.activity_rb_about);

        ((ImageView) findViewById(R.id.ivAppIcon)).setImageResource(getAppIconResId());
        ((TextView) findViewById(R.id.tvAppName)).setText(getAppName());
        ((TextView) findViewById(R.id.tvAppDescription)).setText(getAppDescription());
    }

    public abstract int getAppIconResId();

    public abstract String getAppName();

    public abstract String getAppDescription();
}
