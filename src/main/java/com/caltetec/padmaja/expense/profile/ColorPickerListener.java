/*
 * Applies a preset avatar chosen in the picker dialog: the chosen name is resolved as a drawable
 * for the preview, stored as the profile's avatar and saved at once.
 */
package com.caltetec.padmaja.expense.profile;

import account.list.FinanceDatabase;
import app.expense.ui.DialogHelper;

public final class ColorPickerListener implements DialogHelper.OnItemSelectedListener {
    /**
     * Held so the callback can reach the activity's bindings and shared profile.
     */
    final EditProfileActivity activity;

    @Override
    public void onSelected(String color) {
        // The name is resolved at runtime, and an unknown name gives id 0.
        EditProfileActivity.getContentBinding(activity).icon4.setImageResource(
                activity.getResources().getIdentifier(color, "drawable", activity.getPackageName())
        );

        activity.getProfile().setProfileAvatar(color);
        FinanceDatabase database = new FinanceDatabase(activity.getBaseContext());
        database.updateProfile(activity.getProfile());
    }

    ColorPickerListener(EditProfileActivity activity) {
        this.activity = activity;
    }
}
