/*
 * Shows one expense profile for editing, either as a screen with a toolbar or, when launched with
 * is_onboarding, as a bare onboarding layout. onCreate loads the profile named by the profileId
 * extra, binds the shared content widgets and hands off to setupViews, which fills the fields and
 * wires the listeners. Every edit path changes the in-memory profile and then writes the whole
 * object back through FinanceDatabase.updateProfile: the text edit dialog, the default checkbox, a
 * preset avatar and a cropped image. refreshAccounts and updateProfileState keep the account list,
 * the default checkbox and the delete menu item consistent, and they run again in onRestart when
 * account screens return.
 */
package com.caltetec.padmaja.expense.profile;

import account.list.AccountInfo;
import account.list.FinanceDatabase;
import ads.AdHelper;
import app.binding.AccountListBinding;
import app.binding.ButtonRowBinding;
import app.binding.IncludeToolbarBinding;
import app.category2.ImageCropper;
import app.category2.ThemeColors;
import app.expense.ui.DialogHelper;
import app.expense.ui.EditValueDialog;
import app.expense.ui.HtmlPageLauncher;
import app.expense.ui.LayoutIds;
import app.expense.ui.StringIds;
import app.expense.ui.ViewIds;
import app.profile.ui.ProfileData;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caltetec.padmaja.expense.activities.BaseAppCompatActivity;
import com.caltetec.padmaja.expense.multipleAccounts.CreateAccountActivity;
import com.caltetec.padmaja.expense.multipleAccounts.EditAccountActivity;
import com.caltetec.padmaja.expense.multipleAccounts.views.AccountListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Loaded once in onCreate and shared by every handler here and by ColorPickerListener; each
     * save writes this object as a whole.
     */
    public ProfileData profile;
    /**
     * Read from the is_onboarding extra; it picks which layout is shown and whether the toolbar,
     * ads and checkbox are set up.
     */
    private boolean isOnboarding;
    /**
     * Both this and editBinding are always inflated but only one becomes the content view, so
     * updateMenuVisibility still works on editBinding.toolbar in onboarding mode.
     */
    private ButtonRowBinding profileBinding;
    private IncludeToolbarBinding editBinding;
    /**
     * Bound in onCreate to whichever root holds the shared profile widgets.
     */
    private AccountListBinding contentEditProfileBinding;
    private ImageCropper imageCropper;

    // Gives ColorPickerListener access to the content binding
    public static final AccountListBinding getContentBinding(EditProfileActivity activity) {
        return activity.contentEditProfileBinding;
    }

    /**
     * Offers two avatar sources: a preset handled by ColorPickerListener, or a photo whose dialog
     * callback starts the cropper.
     */
    private static final void showImageOptions(EditProfileActivity activity, View it) {
        new DialogHelper(activity).showAvatarPicker(
                new ColorPickerListener(activity),
                (dialog, button) -> launchImageCropper(activity, dialog, button),
                activity.getProfile()
        );
    }

    private static final void launchImageCropper(EditProfileActivity activity, DialogInterface dialog, int which) {
        activity.imageCropper.startCrop();
    }

    /**
     * The new account is tied to this profile through the profileId extra, and onRestart refreshes
     * the list when that screen returns.
     */
    private static final void openCreateAccount(EditProfileActivity activity, View view) {
        Intent intent = new Intent(activity, CreateAccountActivity.class);
        intent.putExtra("profileId", activity.getProfile().getProfileId());
        activity.startActivity(intent);
    }

    private static final void onBackClicked(EditProfileActivity activity, View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * A null item is treated like an unknown id, and the method returns true in every case, so
     * each menu click counts as handled.
     */
    private static final boolean onToolbarMenuItemClicked(EditProfileActivity activity, MenuItem it) {
        Integer itemId;
        if (it != null) {
            itemId = it.getItemId();
        } else {
            itemId = null;
        }

        if (itemId != null && itemId == ViewIds.DELETE_ITEM) {
            activity.confirmDeleteProfile();
        } else if (itemId != null && itemId == ViewIds.HELP_ITEM) {
            new HtmlPageLauncher().openHtmlPage(activity);
        }

        return true;
    }

    private static final void onNavigationClicked(EditProfileActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Deletion is offered only when the profile has no transactions; otherwise a dialog explains
     * this and offers only a dismiss button.
     */
    private final void confirmDeleteProfile() {
        if (!(new FinanceDatabase(this)).hasTransactionsForProfile(this.getProfile().getProfileId())) {
            EditProfileActivity activity = this;
            (new DialogHelper(this)).showDeleteConfirm(
                    (dialog, which) -> onDeleteConfirmed(activity, dialog, which),
                    ""
            );
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringIds.DELETE_PROFILE_TITLE);
            builder.setMessage(StringIds.DELETE_PROFILE_MESSAGE);
            builder.setPositiveButton(StringIds.DISMISS_BUTTON, (dialog, which) -> dismissDialog(dialog, which))
                    .show();
        }
    }

    /**
     * The screen finishes only after deleteProfile returns; an exception skips finish and leaves
     * the user on this screen.
     */
    private static final void onDeleteConfirmed(EditProfileActivity activity, DialogInterface dialog, int which) {
        try {
            FinanceDatabase database = new FinanceDatabase(activity);
            database.deleteProfile(activity.getProfile().getProfileId());
            activity.finish();
        } catch (Exception e) {
            // Keep the screen open if deletion fails
        }
    }

    private static final void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Marks the profile as default when its id matches the stored default and locks the checkbox
     * so the default can't be unset, then saves and refreshes the delete item; checkNotNull throws
     * if no default profile exists.
     */
    private final void updateProfileState() {
        FinanceDatabase database = new FinanceDatabase(this.getBaseContext());
        ProfileData defaultProfile = database.getDefaultProfile();
        Intrinsics.checkNotNull(defaultProfile);
        boolean isDefault = defaultProfile.getProfileId() == this.getProfile().getProfileId();
        if (isDefault) {
            this.getProfile().setDefaultIndicator("y");
            contentEditProfileBinding.checkBox.setEnabled(false);
        }

        // The write is unconditional, so a profile that is not the default keeps whatever
        // indicator the checkbox last set.
        FinanceDatabase updater = new FinanceDatabase(this.getBaseContext());
        updater.updateProfile(this.getProfile());
        this.updateMenuVisibility();
    }

    /**
     * Delete shows only for a profile with indicator "n" whose id isn't 1: id 3 with "n" shows it,
     * while id 3 with "y" or id 1 hides it.
     */
    private final void updateMenuVisibility() {
        MenuItem deleteItem = this.editBinding.toolbar.getMenu().findItem(ViewIds.DELETE_ITEM);

        deleteItem.setVisible(
                (Intrinsics.areEqual(String.valueOf(this.getProfile().getProfileId()), "1") ?
                        false : Intrinsics.areEqual(this.getProfile().getDefaultIndicator(), "n"))
        );
    }

    private final void setupViews() {
        ThemeColors.ColorResolver imageLoader = ThemeColors.ColorResolver;
        String avatar = this.getProfile().getProfileAvatar();
        ImageView imageView = contentEditProfileBinding.icon4;
        imageLoader.loadImage(avatar, imageView, this.getBaseContext());

        String profileName = this.getProfile().getProfileName();
        String profilePurpose = this.getProfile().getProfilePurpose();
        String additionalInformation = this.getProfile().getAdditionalInformation();

        // Stored values that exactly equal the seed text are shown through
        // string resources looked up by name; only the displayed text changes, and the profile
        // keeps the seed value.
        if (Intrinsics.areEqual(this.getProfile().getProfileName(), "Primary Profile")) {
            profileName = this.getString(this.getResources().getIdentifier("primary_profile", "string", this.getPackageName()));
        }

        if (Intrinsics.areEqual(this.getProfile().getProfilePurpose(), "Personal")) {
            profilePurpose = this.getString(this.getResources().getIdentifier("personal", "string", this.getPackageName()));
        }

        if (Intrinsics.areEqual(this.getProfile().getAdditionalInformation(), "This profile is used to manage my personal expenses")) {
            additionalInformation = this.getString(this.getResources().getIdentifier("primary_hint", "string", this.getPackageName()));
        }

        contentEditProfileBinding.infoText.setText(profileName);
        contentEditProfileBinding.statusText.setText(profilePurpose);
        contentEditProfileBinding.detailText.setText(additionalInformation);
        // All three text rows share onClick, which tells them apart by view id.
        contentEditProfileBinding.icon2.setOnClickListener(this);
        contentEditProfileBinding.icon3.setOnClickListener(this);
        contentEditProfileBinding.icon1.setOnClickListener(this);
        // Runs before the checkbox block below, which can then disable the checkbox again for the
        // default profile.
        this.refreshAccounts();
        contentEditProfileBinding.accountList.setOnAccountSelectedListener(
                new AccountListView.OnAccountSelectedListener() {
                    @Override
                    public void onAccountSelected(AccountInfo account) {
                        EditProfileActivity activity = EditProfileActivity.this;
                        Intent intent = new Intent(EditProfileActivity.this, EditAccountActivity.class);
                        // Passed as a long extra under accountId.
                        intent.putExtra("accountId", (long) account.getAccountId());
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onAccountCleared() {
                    }
                }
        );

        // Any indicator other than "y" is normalised to "n" in memory; that change is saved only
        // on the next write.
        if (Intrinsics.areEqual(this.getProfile().getDefaultIndicator(), "y")) {
            contentEditProfileBinding.checkBox.setChecked(true);
            this.getProfile().setDefaultIndicator("y");
            contentEditProfileBinding.checkBox.setEnabled(false);
        } else {
            contentEditProfileBinding.checkBox.setChecked(false);
            this.getProfile().setDefaultIndicator("n");
        }

        contentEditProfileBinding.secondaryButton.setOnClickListener((v) -> showImageOptions(this, v));
        contentEditProfileBinding.primaryButton.setOnClickListener((v) -> openCreateAccount(this, v));
        contentEditProfileBinding.icon4.setClipToOutline(true);

        // Onboarding has no toolbar navigation, so the layout's primary button takes over the back
        // action.
        if (isOnboarding) {
            profileBinding.primaryButton.setOnClickListener((v) -> onBackClicked(this, v));
        }
    }

    public final ProfileData getProfile() {
        return profile;
    }

    public final void setProfile(ProfileData profile) {
        this.profile = profile;
    }

    /**
     * Enables the checkbox only when the profile has a default account; updateProfileState may
     * then disable it again and saves the profile.
     */
    public final void refreshAccounts() {
        contentEditProfileBinding.accountList.setProfileId(this.getProfile().getProfileId());
        contentEditProfileBinding.checkBox.setEnabled((contentEditProfileBinding.accountList.getDefaultAccount() != null));
        this.updateProfileState();
    }

    /**
     * Acts only on DEFAULT_CHECKBOX. Checking it sets "y" and disables it, so a profile can be
     * made default but never unset from here; unchecking sets "n".
     */
    public final void onCheckboxClicked(View view) {
        if (view instanceof CheckBox) {
            CheckBox checkbox = (CheckBox)view;
            boolean checked = checkbox.isChecked();
            if (checkbox.getId() == ViewIds.DEFAULT_CHECKBOX) {
                this.getProfile().setDefaultIndicator(checked ? "y" : "n");
                checkbox.setEnabled(!checked);
                this.updateProfileState();
            }
        }
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = this.getLayoutInflater();
        int layoutId = LayoutIds.EDIT_SHEET;
        View editSheet = inflater.inflate(layoutId, null);
        BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(editSheet);

        String titleValue;
        String propertyName;
        Integer viewId;
        // The labelled block makes every path assign titleValue and propertyName exactly once; a
        // view with none of the three ids gets empty strings.
        resolveField: {
            viewId = v != null ? v.getId() : null;
            int fieldId = ViewIds.NAME_FIELD;
            if (viewId != null && viewId == fieldId) {
                titleValue = contentEditProfileBinding.infoText.getText().toString();
                propertyName = "textProfileName";
                break resolveField;
            }

            fieldId = ViewIds.PURPOSE_FIELD;
            if (viewId != null && viewId == fieldId) {
                titleValue = contentEditProfileBinding.statusText.getText().toString();
                propertyName = "textProfilePurpose";
                break resolveField;
            }

            fieldId = ViewIds.INFO_FIELD;
            if (viewId != null && viewId == fieldId) {
                titleValue = contentEditProfileBinding.detailText.getText().toString();
                propertyName = "textAdditionalInformation";
                break resolveField;
            }

            titleValue = "";
            propertyName = "";
        }

        // The dialog receives the field key and current text as arguments and reports back through
        // the listener with the same key.
        EditValueDialog dialog = new EditValueDialog();
        Bundle bundle = new Bundle();
        bundle.putString("property", propertyName);
        bundle.putString("value", titleValue);
        dialog.setArguments(bundle);
        dialog.setDataUpdateListener(new EditValueDialog.OnValueSavedListener() {
            @Override
            public void onValueSaved(String property, String updatedValue) {
                // Each case confirms the name with equals, so only an exact key updates a field;
                // an unknown or empty key updates nothing but still reaches the save below.
                switch(property.hashCode()) {
                    case -1948987289:
                        if (property.equals("textProfileName")) {
                            EditProfileActivity.this.getProfile().setProfileName(updatedValue);
                            contentEditProfileBinding.infoText
                                    .setText(EditProfileActivity.this.getProfile().getProfileName());
                        }
                        break;
                    case -559773246:
                        if (property.equals("textProfilePurpose")) {
                            EditProfileActivity.this.getProfile().setProfilePurpose(updatedValue);
                            contentEditProfileBinding.statusText
                                    .setText(EditProfileActivity.this.getProfile().getProfilePurpose());
                        }
                        break;
                    case 1063145304:
                        if (property.equals("textAdditionalInformation")) {
                            EditProfileActivity.this.getProfile().setAdditionalInformation(updatedValue);
                            contentEditProfileBinding.detailText
                                    .setText(EditProfileActivity.this.getProfile().getAdditionalInformation());
                        }
                }

                // Saves after every callback, even when no field changed.
                FinanceDatabase database = new FinanceDatabase(EditProfileActivity.this.getBaseContext());
                database.updateProfile(EditProfileActivity.this.getProfile());
            }
        });
        dialog.show(this.getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeColors.ColorResolver.applyActivityTheme(this);
        isOnboarding = getIntent().getBooleanExtra("is_onboarding", false);

        // Inflate both layouts; only one becomes the content view
        profileBinding = ButtonRowBinding.inflate(getLayoutInflater());
        editBinding = IncludeToolbarBinding.inflate(getLayoutInflater());

        View rootView = isOnboarding ? profileBinding.getRoot() : editBinding.getRoot();
        setContentView(rootView);

        FinanceDatabase database = new FinanceDatabase(this);
        // Falls back to profile id 1 when no extra is given; checkNotNull throws if the database
        // has no such profile.
        ProfileData loadedProfile = database.getProfile((long) this.getIntent().getLongExtra("profileId", 1L));
        Intrinsics.checkNotNull(loadedProfile);
        this.setProfile(loadedProfile);

        // The shared widgets sit in the onboarding root itself or in the toolbar layout's
        // includedBar.
        contentEditProfileBinding = AccountListBinding.bind(
                isOnboarding ? profileBinding.getRoot() : editBinding.includedBar.getRoot()
        );

        if (isOnboarding) {
            contentEditProfileBinding.checkBox.setVisibility(View.GONE);
        } else {
            editBinding.toolbar.setTitle(this.getString(StringIds.EDIT_PROFILE_TITLE));
            // Set once here; refreshAccounts runs it again whenever the default state may have
            // changed.
            this.updateMenuVisibility();

            editBinding.toolbar.setOnMenuItemClickListener(
                    (item) -> onToolbarMenuItemClicked(this, item)
            );
            editBinding.toolbar.setNavigationOnClickListener(
                    (v) -> onNavigationClicked(this, v));

            AdHelper adLoader = new AdHelper();
            editBinding.frame.addView(
                    adLoader.createBannerAd(this, "multiple_accounts")
            );
        }

        // When a crop finishes, the preview shows the image and the returned path becomes the
        // avatar, which is saved at once.
        this.imageCropper = new ImageCropper(
                this,
                new Function2<Uri, String, Unit>() {
                    @Override
                    public Unit invoke(Uri uri, String path) {
                        contentEditProfileBinding.icon4.setImageURI(uri);
                        EditProfileActivity.this.getProfile().setProfileAvatar(path);
                        FinanceDatabase updater = new FinanceDatabase(EditProfileActivity.this.getBaseContext());
                        updater.updateProfile(EditProfileActivity.this.getProfile());
                        return Unit.INSTANCE;
                    }
                }
        );

        // Runs last because it needs the profile, contentEditProfileBinding and the bindings set
        // above.
        this.setupViews();
    }

    @Override
    protected void onRestart() {
        // Reloads accounts on return from account screens, which may have added or changed the
        // default account.
        this.refreshAccounts();
        super.onRestart();
    }
}
