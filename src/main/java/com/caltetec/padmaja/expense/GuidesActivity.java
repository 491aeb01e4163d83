/*
 * Builds the category guide screen, which shows a toolbar with an up arrow above a list of
 * categories. Each entry pairs a category icon, a category-name string and an "under_" description
 * string. The entries are handed to GuideAdapter, which renders the list.
 */
package com.caltetec.padmaja.expense;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.widget.ListView;

import java.util.ArrayList;

public class GuidesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guides);
        ListView listView = (ListView) findViewById(R.id.guideList);
        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // used. Without it, that call returns no action bar to set the title and up arrow on.
        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));
        getSupportActionBar().setTitle(getString(R.string.how_to_categorize));
        // These two calls only show the home and up arrow. What happens when it is pressed is not
        // handled in this class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Insertion order is display order. The seventeen entries appear exactly as added, so
        // grocery sits after health rather than in alphabetical place.
        ArrayList<GuideModel> arrayList = new ArrayList<>();
        arrayList.add(new GuideModel(R.drawable.auto_and_transport, R.string.auto_and_transport, R.string.under_auto_and_transport));
        arrayList.add(new GuideModel(R.drawable.bills_and_utilities, R.string.bills_and_utilities, R.string.under_bills_and_utilities));
        arrayList.add(new GuideModel(R.drawable.clothing, R.string.clothing, R.string.under_clothing));
        arrayList.add(new GuideModel(R.drawable.eating_out, R.string.eating_out, R.string.under_eating_out));
        arrayList.add(new GuideModel(R.drawable.education, R.string.education, R.string.under_education));
        arrayList.add(new GuideModel(R.drawable.health, R.string.health, R.string.under_health));
        arrayList.add(new GuideModel(R.drawable.grocery, R.string.grocery, R.string.under_grocery));
        arrayList.add(new GuideModel(R.drawable.fitness, R.string.fitness, R.string.under_fitness));
        arrayList.add(new GuideModel(R.drawable.gifts_and_donations, R.string.gifts_and_donations, R.string.under_gifts_and_donations));
        arrayList.add(new GuideModel(R.drawable.entertainment, R.string.entertainment, R.string.under_entertainment));
        arrayList.add(new GuideModel(R.drawable.household_items, R.string.household_items, R.string.under_household));
        arrayList.add(new GuideModel(R.drawable.kids, R.string.kids, R.string.under_kids));
        arrayList.add(new GuideModel(R.drawable.personal_care, R.string.personal_care, R.string.under_personal_care));
        arrayList.add(new GuideModel(R.drawable.misc, R.string.misc, R.string.under_misc));
        arrayList.add(new GuideModel(R.drawable.pet_care, R.string.pet_care, R.string.under_pet_care));
        arrayList.add(new GuideModel(R.drawable.taxes, R.string.taxes, R.string.under_taxes));
        arrayList.add(new GuideModel(R.drawable.travel, R.string.travel, R.string.under_travel));
        // The list is fixed once here. Adding a category means adding a line above with matching
        // drawable, name and description resources.
        listView.setAdapter(new GuideAdapter(this, arrayList));
    }
}
