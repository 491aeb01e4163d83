/*
 * Applies a color picked in the color dialog to the account being edited. It stores the color
 * string on the account, tints the activity's icon, and writes the account to the database right
 * away.
 */
package com.caltetec.padmaja.expense.multipleAccounts;

import android.graphics.Color;

import account.list.FinanceDatabase;

import app.expense.ui.DialogHelper;

final class ColorSelectionListener implements DialogHelper.OnItemSelectedListener {

  final CreateAccountActivity activity;

  ColorSelectionListener(final CreateAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(final String color) {
    // The color string is kept in the account-number field.
    activity.getAccount().setAccountNumber(color);
    // Color.parseColor throws IllegalArgumentException if the string is not a color it can parse.
    activity.binding.iconImage.setColorFilter(Color.parseColor(color));
    FinanceDatabase database = new FinanceDatabase(activity.getBaseContext());
    database.updateAccount(activity.getAccount());
  }
}
