package com.caltetec.padmaja.expense;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

public class SettingsActivity extends BaseAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        //Set theme preference
        setTheme(ThemeHelper.getThemeId(getBaseContext()));

        super.onCreate(savedInstanceState);

        ThemeHelper.apply(getBaseContext());

        setContentView(R.layout.setting_actvity);
        //initialize the toolbar
        Toolbar toolbar = findViewById(R.id.my_toolbar);

        // action bar initializer
        setSupportActionBar(toolbar);
        getSupportActionBar().a(R.string.settings);
        getSupportActionBar().d(true);
        getSupportActionBar().e(true);

        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.a(R.id.content_frame, new SettingsFragment());
        fm.a();


    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
