/*
 * Lets the user edit one stored account: it loads the account named by the "accountId" extra,
 * shows its name, bank details, formatted balance value and icon tint, and writes each change back
 * with FinanceDatabase.updateAccount. The "is_onboarding" extra picks which of two layouts is
 * shown, and one TransactionRowBinding is bound inside either so the fields are handled the same
 * way in both. Toolbar, menu and ad setup happen only outside onboarding. Tapping a field opens
 * EditValueDialog keyed by a property string; its callback updates the account and the view, then
 * saves only when checkInputs passes, while checkbox and color changes save at once.
 */
package com.caltetec.padmaja.expense.multipleAccounts;

import app.binding.AdToolbarBinding;
import app.binding.ButtonPanelBinding;
import app.binding.TransactionRowBinding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.caltetec.padmaja.expense.AmountFormatter;
import com.caltetec.padmaja.expense.activities.BaseAppCompatActivity;
import com.caltetec.padmaja.expense.activities.ImportActivity;

import account.list.AccountInfo;
import account.list.FinanceDatabase;

import app.expense.ui.DialogHelper;
import app.expense.ui.HtmlPageLauncher;
import app.expense.ui.LayoutIds;
import app.expense.ui.EditValueDialog;
import app.expense.ui.StringIds;
import app.expense.ui.ViewIds;

import kotlin.text.StringsKt;

import app.category2.ThemeColors;

import java.util.Objects;

public final class EditAccountActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private AdToolbarBinding binding;
    private ButtonPanelBinding onboardingBinding;
    private TransactionRowBinding contentBinding;

    /**
     * Loaded once in onCreate and shared by every handler and by ColorSelectionListener; each edit
     * changes this object in place before it is saved.
     */
    public AccountInfo account;
    /**
     * Read from the intent in onCreate; it decides the layout and whether the toolbar and menu are
     * wired at all.
     */
    private boolean isOnboarding = false;

    public AccountInfo account() {
        return account;
    }

    public void setAccount(AccountInfo account) {
        this.account = account;
    }

    /**
     * Only the primary checkbox changes the flag, and a checked box is disabled, so an account can
     * be marked primary here but not unmarked. Any CheckBox still triggers the save and the menu
     * refresh.
     */
    public void onCheckboxClicked(View view) {
        if (view instanceof CheckBox) {
            boolean isChecked = ((CheckBox) view).isChecked();
            if (((CheckBox) view).getId() == ViewIds.primaryAccountCheckBox) {
                account().setPrimaryFlag(isChecked ? "y" : "n");
                ((CheckBox) view).setEnabled(!isChecked);
            }

            FinanceDatabase accountDb = new FinanceDatabase(getBaseContext());
            accountDb.updateAccount(account());
            // Marking the account primary sets the flag to "y", which hides the delete item.
            updateMenuVisibility();
        }
    }

    @Override
    public void onClick(View view) {
        View idView = getLayoutInflater().inflate(LayoutIds.bottomSheetLayout, null);
        BottomSheetDialog close = new BottomSheetDialog(this);
        close.setContentView(idView);

        // If the view matches none of the three ids, both stay empty and the dialog still opens
        // with them.
        String value = "";
        String property = "";
        if (view != null && view.getId() == ViewIds.accountNameLayout) { // Account Id
            value = contentBinding.valueText.getText().toString();
            property = "textAccountIdentification";
        } else if (view != null && view.getId() == ViewIds.bankDetailsLayout) { // Bank Details
            value = contentBinding.noteText.getText().toString();
            property = "textBankDetails";
        } else if (view != null && view.getId() == ViewIds.balanceLayout) { //Starting Balance
            value = String.valueOf(account().getAccountType());
            property = "textAccountBalance";
        }

        final EditValueDialog dialog = new EditValueDialog();
        Bundle bundle = new Bundle();
        bundle.putString("property", property);
        bundle.putString("value", value);
        dialog.setArguments(bundle);
        dialog.setDataUpdateListener(new EditValueDialog.OnValueSavedListener() {
            @Override
            public void onValueSaved(String property, String updatedValue) {
                // The keys match the property strings set above; a key matching no case changes
                // nothing but still reaches the save check below.
                switch (property) {
                    case "textAccountIdentification":
                        account().setAccountName(updatedValue);
                        contentBinding.valueText.setText(account().getAccountName());
                        break;
                    case "textBankDetails":
                        account().setBankName(updatedValue);
                        contentBinding.noteText.setText(account().getBankName());
                        break;
                    case "textAccountBalance":
                        account().setAccountType(updatedValue);
                        contentBinding.amountText.setText(new AmountFormatter(EditAccountActivity.this).formatAmount(Objects.requireNonNull(account().getAccountType()), true));
                        break;
                }

                // If the name or bank text is blank the account keeps the new value in memory but
                // is not saved, and the blank field shows an error.
                if (checkInputs()) {
                    FinanceDatabase db = new FinanceDatabase(getBaseContext());
                    db.updateAccount(account());
                }
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ThemeColors.ColorResolver.applyActivityTheme(this);

        isOnboarding = getIntent().getBooleanExtra("is_onboarding", false);
        binding = AdToolbarBinding.inflate(getLayoutInflater());
        // Both layouts are inflated, but only one becomes the content view.
        onboardingBinding = ButtonPanelBinding.inflate(getLayoutInflater());

        setContentView(isOnboarding ? onboardingBinding.getRoot() : binding.getRoot());

        FinanceDatabase db = new FinanceDatabase(this);
        // Falls back to id 1 when the extra is missing; a null result makes requireNonNull throw
        // and stops onCreate.
        account = Objects.requireNonNull(db.getAccount(getIntent().getLongExtra("accountId", 1L)));
        contentBinding = TransactionRowBinding.bind((isOnboarding ? onboardingBinding.panel : binding.includedBar).getRoot());

        // The checkbox is hidden during onboarding, so onCheckboxClicked, which refreshes the
        // toolbar menu, cannot be reached from it.
        if (isOnboarding) contentBinding.checkBox.setVisibility(View.GONE);
        else {
            binding.toolbar.setTitle(getString(StringIds.editAccountTitle));
            // Needs the account loaded above, because visibility depends on its id and flag.
            updateMenuVisibility();

            binding.adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

            binding.toolbar.setOnMenuItemClickListener(item -> {
                if (item != null && item.getItemId() == ViewIds.deleteAccountItem) {
                    deleteAccount();
                }
                else if (item != null && item.getItemId() == ViewIds.helpItem) {
                    new HtmlPageLauncher().openHtmlPage(this);
                }
                // Returns true for every item, so all menu clicks count as handled.
                return true;
            });

            binding.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        }

        bindAccountData();
    }

    private void bindAccountData() {
        String label = account().getAccountName();
        String bankDetails = account().getBankName();

        // Default names are shown as localized string resources looked up by name; the stored
        // values are left unchanged. If no such resource exists, getIdentifier gives 0 and
        // getString throws.
        if ("Primary Account".equals(label)) label = getString(getResources().getIdentifier("primary_account", "string", getPackageName()));
        if ("Primary Bank".equals(account().getBankName())) bankDetails = getString(getResources().getIdentifier("primary_bank", "string", getPackageName()));

        contentBinding.valueText.setText(label);
        contentBinding.noteText.setText(bankDetails);
        contentBinding.amountText.setText(new AmountFormatter(this).formatAmount(Objects.requireNonNull(account().getAccountType()), true));
        contentBinding.firstImage.setOnClickListener(this);
        contentBinding.secondImage.setOnClickListener(this);
        contentBinding.thirdImage.setOnClickListener(this);
        // The account number holds the color string stored by ColorSelectionListener;
        // Color.parseColor throws if it cannot be parsed.
        contentBinding.icon.setColorFilter(Color.parseColor(ThemeColors.ColorResolver.getThemeColor(getBaseContext(), Objects.requireNonNull(account().getAccountNumber()))));

        // Any flag other than "y", including null, is reset to "n" in memory, so
        // updateMenuVisibility later sees exactly "y" or "n".
        if ("y".equals(account().getPrimaryFlag())) {
            contentBinding.checkBox.setChecked(true);
            account().setPrimaryFlag("y");
            contentBinding.checkBox.setEnabled(false);
        }
        else {
            contentBinding.checkBox.setChecked(false);
            account().setPrimaryFlag("n");
        }

        contentBinding.endLayout.setOnClickListener(v -> openColorPicker(this, v));

        if (isOnboarding) {
            // Only the onboarding layout has a submit button leading to import.
            onboardingBinding.submitButton.setOnClickListener(v -> openImport(this, v));
        }
    }

    private static void openColorPicker(EditAccountActivity activity, View view) {
        DialogHelper dialogHelper = new DialogHelper(activity);
        dialogHelper.showColorPicker(new ColorSelectionListener(activity), activity.account());
    }

    private static void openImport(EditAccountActivity activity, View view) {
        Intent intent = new Intent(activity.getBaseContext(), ImportActivity.class);
        // finish after starting the import screen removes this screen from the back stack.
        intent.putExtra("new-user", true);

        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Deletion is offered only when the account has no transactions; otherwise an informational
     * dialog is shown and nothing changes.
     */
    private void deleteAccount() {
        FinanceDatabase db = new FinanceDatabase(this);
        if (db.hasTransactionsForAccount(account().getAccountId()) == false) {
            DialogHelper dialogHelper = new DialogHelper(this);
            dialogHelper.showDeleteConfirm((dialog, i) -> {
                try {
                    FinanceDatabase deleteDb = new FinanceDatabase(this);
                    deleteDb.deleteAccount(account().getAccountId());
                    // If deletion throws, the exception is caught and the screen stays open.
                    finish();
                } catch (Exception e) {}}, "");
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringIds.deleteAccountTitle);
            builder.setMessage(StringIds.deleteAccountMessage);
            builder.setPositiveButton(StringIds.ok, (dialog, which) -> {
                dialog.dismiss();
            }).show();
        }
    }

    // The delete action is offered only for non-primary accounts other than the one with id 1.
    private void updateMenuVisibility() {
        MenuItem deleteItem = binding.toolbar.getMenu().findItem(ViewIds.deleteAccountItem);
        boolean visible;
        // The id is compared as text, so account 1 stays undeletable even with flag "n"; account 5
        // with flag "n" shows the item, and with flag "y" hides it.
        if (String.valueOf(account().getAccountId()).equals("1")) {
            visible = false;
        } else {
            visible = "n".equals(account().getPrimaryFlag());
        }

        deleteItem.setVisible(visible);
    }

    /**
     * The name is checked first and the method returns early, so when both fields are blank only
     * the name field gets an error. A field that passes has its old error cleared.
     */
    private boolean checkInputs() {
        if (StringsKt.isBlank(contentBinding.valueText.getText().toString())) {
            contentBinding.valueText.setError(getString(StringIds.requiredFieldError));
            return false;
        } else {
            contentBinding.valueText.setError(null);
            if (StringsKt.isBlank(contentBinding.noteText.getText().toString())) {
                contentBinding.noteText.setError(getString(StringIds.requiredFieldError));
                return false;
            } else {
                contentBinding.noteText.setError(null);
                return true;
            }
        }
    }

    // Stores the picked color on the account, tints the icon and saves the account.
    private static final class ColorSelectionListener implements DialogHelper.OnItemSelectedListener {
        /**
         * Held so the listener can reach the activity's account and icon after the picker closes.
         */
        private final EditAccountActivity activity;

        ColorSelectionListener(EditAccountActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSelected(String color) {
            // The color string goes into the account-number field, the same field bindAccountData
            // reads to tint the icon; it is saved without checkInputs.
            activity.account().setAccountNumber(color);
            activity.contentBinding.icon.setColorFilter(Color.parseColor(color));
            FinanceDatabase accountDb = new FinanceDatabase(activity.getBaseContext());
            accountDb.updateAccount(activity.account());
        }
    }
}
