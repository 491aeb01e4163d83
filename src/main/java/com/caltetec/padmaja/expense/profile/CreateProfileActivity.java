/*
 * Collects a new profile from a form and saves it. The avatar comes from one of two paths: a
 * drawable name picked in a dialog, or a cropped image path sent back by the cropper callback.
 * Both paths write to the shared profile field. On save, the name and avatar are validated, the
 * form fields are copied into the profile, it is stored through FinanceDatabase, and the activity
 * finishes.
 */
package com.caltetec.padmaja.expense.profile;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import java.util.Objects;

import app.binding.ToolbarGridBinding;
import app.category2.ImageCropper;
import app.category2.ThemeColors;
import ads.AdHelper;
import app.expense.ui.DialogHelper;
import app.expense.ui.StringIds;
import app.profile.ui.ProfileData;
import account.list.FinanceDatabase;
import com.caltetec.padmaja.expense.activities.BaseAppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Activity for creating a profile.
 */
public final class CreateProfileActivity extends BaseAppCompatActivity {

    /**
     * Shared by the avatar picker callback, the cropper callback and the save handler, so every
     * change lands on this single instance.
     */
    private ProfileData profile = new ProfileData(0L, null, null, null, null, null, 0, 127, null);

    private ToolbarGridBinding binding;

    private ImageCropper imageCropper;

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar Up arrow through the back dispatcher, so it behaves the same as a
        // system back press.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public ProfileData getProfile() {
        return profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeColors.ColorResolver.applyActivityTheme(this);

        // Initialize ViewBinding
        binding = ToolbarGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle(getString(StringIds.create_profile));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);


        AdHelper ads = new AdHelper();
        binding.frame.addView(ads.createBannerAd(this, "multiple_accounts"));

        // Starts empty, and validateInput treats that as no avatar chosen, so saving stays blocked
        // until the picker or the cropper sets a value.
        profile.setProfileAvatar("");

        // The callback shows the cropped image by its Uri but stores only the path string as the
        // avatar.
        imageCropper = new ImageCropper(this, new Function2<Uri, String, Unit>() {
            @Override
            public Unit invoke(Uri uri, String path) {
                binding.image.setImageURI(uri);
                getProfile().setProfileAvatar(path);
                return Unit.INSTANCE;
            }
        });

        setupListeners();
    }


    private void setupListeners() {
        binding.button.setOnClickListener(this::showImageOptions);
        /* "y" or "n" */
        profile.setDefaultIndicator("n");

        binding.fab.setOnClickListener(this::onSaveClicked);
        binding.image.setClipToOutline(true);
    }

    private void showImageOptions(View view) {
        Log.d("Image Selection ", "Image selection");
        DialogHelper dialogHelper = new DialogHelper(this);

        dialogHelper.showAvatarPicker(new DialogHelper.OnItemSelectedListener() {
            @Override
            public void onSelected(String selection) {
                // The selection is a drawable resource name, and getIdentifier resolves it to an
                // id in this package.
                binding.image.setImageResource(getResources().getIdentifier(selection, "drawable", getPackageName()));

                profile.setProfileAvatar(selection);
                // Hides the title, which is also where validateInput puts the missing-avatar
                // error.
                binding.title.setVisibility(View.GONE);

            }
        }, (dialog, which) -> {
            // This second listener starts cropping; its result comes back through the cropper
            // callback set up in onCreate.
            imageCropper.startCrop();
        }, profile);
    }


    private void onSaveClicked(View view) {
        Log.d("Saving ", String.valueOf(binding.input2.getText()));
        // The profile fields are copied only after validation passes, so a rejected save leaves
        // them unchanged.
        if (validateInput()) {
            profile.setProfileName(String.valueOf(binding.input2.getText()));
            profile.setDefaultIndicator(binding.checkBox.isChecked() ? "y" : "n");
            profile.setAdditionalInformation(String.valueOf(binding.input1.getText()));
            profile.setProfilePurpose(String.valueOf(binding.input3.getText()));

            FinanceDatabase d = new FinanceDatabase(getBaseContext());
            d.saveProfile(this.profile);

            finish();
        }
    }


    private boolean validateInput() {
        // isBlank also rejects whitespace-only input, for example "  ".
        if (StringsKt.isBlank(String.valueOf(binding.input2.getText()))) {
            binding.input2.setError(getString(StringIds.required) + ". " + getString(StringIds.enter_profile_name));
            return false;
        }
        // Checked only after the name passes, so a form missing both shows just the name error.
        if (!"".equals(profile.getProfileAvatar())) {
            return true;
        }
        binding.title.setError(getString(StringIds.required));
        return false;
    }

}
