/*
 * Screen for creating an account under a profile. The profile id comes from the launching intent,
 * and a default color is taken from the theme palette. The color can be changed through a picker
 * dialog. On save, the inputs are validated, copied into the in-memory account and written to the
 * database, and then the screen closes. Whether the account is primary depends on a checkbox,
 * which is forced on when the profile has no accounts yet.
 */
package com.caltetec.padmaja.expense.multipleAccounts;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import app.binding.FormScreenBinding;
import validation.InputValidator;
import app.expense.ui.DecimalKeyListener;
import app.expense.ui.DialogHelper;
import app.expense.ui.StringIds;

import account.list.AccountInfo;
import account.list.FinanceDatabase;

import com.caltetec.padmaja.expense.AmountFormatter;
import com.caltetec.padmaja.expense.activities.BaseAppCompatActivity;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

import app.category2.ThemeColors;

import ads.AdHelper;

import kotlin.jvm.internal.Ref;

public final class CreateAccountActivity extends BaseAppCompatActivity {

    /**
     * Package-visible so ColorSelectionListener can tint the icon.
     */
    FormScreenBinding binding;
  /**
   * Built up while the screen is open and saved once in saveAccount; getAccount exposes the same
   * instance to the color listener.
   */
  private AccountInfo account = new AccountInfo();

    @Override
    public boolean onSupportNavigateUp() {
      // Routes toolbar up-navigation through the back dispatcher, so it behaves like the back key.
      getOnBackPressedDispatcher().onBackPressed();

        return true;
    }

  public AccountInfo getAccount() {
    return account;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ThemeColors.ColorResolver.applyActivityTheme(this);
    binding = FormScreenBinding.inflate(getLayoutInflater());
    setContentView(binding.getRootView());
    binding.toolbar.setTitle(getString(StringIds.CREATE_ACCOUNT));
    setSupportActionBar(binding.toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    final AdHelper adLoader = new AdHelper();
    binding.contentFrame.addView(adLoader.createBannerAd(this, "multiple_accounts"));
    // The "profileId" extra is stored in the timestamp field and defaults to 1 when absent.
    account.setTimestamp(getIntent().getLongExtra("profileId", 1));
    final String[] colorCodes = ThemeColors.ColorResolver.getColorPalette(this);
    // The first palette color is the default until the user picks another.
    account.setAccountNumber(colorCodes[0]);
    binding.iconImage.setColorFilter(Color.parseColor(colorCodes[0]));
    binding.photoImage.setOnClickListener(view -> openColorPicker(this, view));
    setupViews();
  }

  private void setupViews() {
    // The holder lets the save lambda read the account count that was taken when the views were
    // set up.
    final Ref.IntRef accountSize =  new Ref.IntRef();
    FinanceDatabase db = new FinanceDatabase(getBaseContext());
    ArrayList<AccountInfo> accountList = db.getAccountsByProfile((account.getTimestamp()));
    accountSize.element = accountList.size();
    // A profile with no accounts gets the primary checkbox pre-checked.
    if(accountSize.element == 0) {
      binding.agreeCheckBox.setChecked(true);
    }
    final DecimalKeyListener moneyValueFilter = DecimalKeyListener.create(getBaseContext() != null ? ThemeColors.ColorResolver.getLocale(getBaseContext()): null);
    moneyValueFilter.setMaxIntegerDigits(new AmountFormatter(getBaseContext()).getFractionDigits());
    binding.textAccountBalance.setFilters(new InputFilter[]{moneyValueFilter});
    // The account count is read only here, so the check in saveAccount uses this value and does
    // not re-query.
    binding.saveFab.setOnClickListener(view ->  saveAccount(this,accountSize,view));
  }

  private static void saveAccount(final CreateAccountActivity context, final Ref.IntRef accountSize, View view) {
    if (context.isInputValid()) {
      final AccountInfo account = context.account;

      // The flag is stored as the string "y" or "n".
      account.setPrimaryFlag(context.binding.agreeCheckBox.isChecked() ? "y" : "n");

      InputValidator validator = new InputValidator(context.getBaseContext());
      // The validated balance is stored in the account-type field.
      account.setAccountType(validator.validateAmount(context.binding.textAccountBalance, true));
      account.setAccountName(String.valueOf(context.binding.emailInput.getText()));
      account.setBankName(String.valueOf(context.binding.phoneInput.getText()));
      // The first account of a profile is always marked primary, even if the user cleared the
      // checkbox.
      if(accountSize.element == 0) {
        context.account.setPrimaryFlag("y");
      }

      FinanceDatabase db = new FinanceDatabase(context.getBaseContext());
      db.saveAccount(context.account);
      // Closes the screen only after a successful validation and save; if input is invalid the
      // screen stays open.
      context.finish();
    }
  }

  private static void openColorPicker(final CreateAccountActivity context, final View v) {
    final DialogHelper helper = new DialogHelper(context);
    final ColorSelectionListener listener = new ColorSelectionListener(context);
    // The current account is passed in, so the dialog and the listener work on the same instance.
    helper.showColorPicker(listener, context.account);
  }

  /**
   * Checks the balance first, then the name field and then the bank field, and stops at the first
   * failure, so only that one field gets an error.
   */
  private boolean isInputValid() {
    InputValidator validator = new InputValidator(this);
    // A null amount from the validator means the balance is rejected.
    if (validator.validateAmount(binding.textAccountBalance, true) == null) {
      return false;
    }

    if(StringsKt.isBlank(String.valueOf(binding.emailInput.getText()))) {
      binding.emailInput.setError(getString(StringIds.FIELD_REQUIRED));
      return false;
    }
    if(StringsKt.isBlank(String.valueOf(binding.phoneInput.getText()))) {
      binding.phoneInput.setError(getString(StringIds.FIELD_REQUIRED));
      return false;
    }

    return true;
  }
}
