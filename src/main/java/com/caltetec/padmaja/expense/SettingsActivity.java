/*
 * Shows the settings screen by applying the saved theme, setting up a toolbar with an up button,
 * and placing a SettingsFragment in the content frame.
 */
package com.caltetec.padmaja.expense;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import android.app.FragmentTransaction;

public class SettingsActivity extends BaseAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        //Set theme preference
        setTheme(ThemeHelper.getThemeId(getBaseContext()));

        // The theme is set before this call so it applies to the views built afterwards.
        super.onCreate(savedInstanceState);

        ThemeHelper.apply(getBaseContext());

        setContentView(R.layout.setting_actvity);
        //initialize the toolbar
        Toolbar toolbar = findViewById(R.id.my_toolbar);

        // action bar initializer
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Replacing rather than adding keeps a single settings fragment in the frame when the
        // activity is recreated.
        FragmentTransaction fm = getFragmentManager().beginTransaction();
        fm.replace(R.id.content_frame, new SettingsFragment());
        fm.commit();


    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is routed to the back action, and returning true marks it as handled.
        onBackPressed();
        return true;
    }
}
