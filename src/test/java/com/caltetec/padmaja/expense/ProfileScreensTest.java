/*
 * Robolectric tests of the profile screens. They follow the same intents the app starts: from the
 * profiles list to create or edit, then back to the list, and they read the results from
 * FinanceDatabase. Two helpers share the database between steps: saveProfile seeds a profile
 * without going through any screen, and profile finds one by name. Compose screens must go through
 * ScreenText.settle before they are clicked or read, because the taps and text lookups depend on
 * laid-out Compose nodes. The last test hosts ProfileSheet on a bare themed activity and captures
 * the profile handed to its callback.
 */
package com.caltetec.padmaja.expense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import account.list.FinanceDatabase;
import app.expense.ui.EditValueDialog;
import app.expense.ui.ViewIds;
import app.profile.ui.ProfileData;
import app.profile.ui.ProfileSheet;
import com.caltetec.padmaja.expense.profile.CreateProfileActivity;
import com.caltetec.padmaja.expense.profile.EditProfileActivity;
import com.caltetec.padmaja.expense.profile.ManageProfileActivity;

/** Profiles: created from the profiles screen, edited, deleted, and switched through the sheet. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * Scans every profile and returns the first whose name matches, or null; the delete test
     * relies on that null.
     */
    private static ProfileData profile(String name) {
        for (Object o : new FinanceDatabase(RuntimeEnvironment.getApplication()).getAllProfiles()) {
            if (name.equals(((ProfileData) o).getProfileName())) return (ProfileData) o;
        }
        return null;
    }

    private static void saveProfile(String name) {
        // Stores a profile directly in the database so a test can start from an existing one, with
        // purpose, note, avatar and a non-default flag already filled in.
        ProfileData p = new ProfileData(0L, null, null, null, null, null, 0, 127, null);
        p.setProfileName(name);
        p.setProfilePurpose("Home");
        p.setAdditionalInformation("Shared costs");
        p.setDefaultIndicator("n");
        p.setProfileAvatar("pattern1");
        new FinanceDatabase(RuntimeEnvironment.getApplication()).saveProfile(p);
    }

    @Test
    public void profileIsCreatedFromTheProfilesScreen() {
        ActivityController<ManageProfileActivity> screen = Robolectric.buildActivity(ManageProfileActivity.class).setup();
        ManageProfileActivity manage = screen.get();
        // Settling first composes and lays out the list, so its nodes exist and have bounds when
        // the click is looked up.
        ScreenText.settle(manage);
        // The add button is found by its content description string rather than by a view id.
        assertTrue(ComposeClick.click(manage.getWindow().getDecorView(), manage.getString(R.string.fabDescription)));
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(CreateProfileActivity.class.getName(), next.getComponent().getClassName());

        // Building the create screen from the captured intent starts it the same way the app
        // would.
        CreateProfileActivity create = Robolectric.buildActivity(CreateProfileActivity.class, next).setup().get();
        ((EditText) create.findViewById(ViewIds.input_2)).setText("Family");
        ((EditText) create.findViewById(ViewIds.input_3)).setText("Home");
        // This button is expected to open the avatar picker as a dialog, which the next line picks
        // up.
        create.findViewById(ViewIds.button).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView avatars = ScreenText.find(picker.getWindow().getDecorView(), RecyclerView.class);
        // Robolectric draws no frames, so the RecyclerView inside the dialog is measured and laid
        // out by hand at 900×900; without this, findViewHolderForAdapterPosition(1) has no holder
        // to return.
        avatars.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        avatars.layout(0, 0, 900, 900);
        // The second avatar's image takes the tap.
        avatars.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.imageView).performClick();
        create.findViewById(ViewIds.fab).performClick();
        assertTrue(create.isFinishing());
        // Tapping the avatar at adapter position 1 is expected to save the avatar as pattern2.
        assertEquals("pattern2", profile("Family").getProfileAvatar());

        // Pausing and resuming the still-open profiles screen is what makes it show the new
        // profile here.
        screen.pause().resume();
        ScreenText.settle(manage);
        List<String> texts = ScreenText.texts(manage.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Family"));
    }

    @Test
    public void profileIsRenamedAndDeleted() {
        saveProfile("Trip");
        // The id is kept to check that the edit intent carries it and to read the renamed row back
        // afterwards.
        long id = profile("Trip").getProfileId();
        ManageProfileActivity manage = Robolectric.buildActivity(ManageProfileActivity.class).setup().get();
        ScreenText.settle(manage);
        assertTrue(ComposeClick.click(manage.getWindow().getDecorView(), "Trip"));
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(id, next.getLongExtra("profileId", -1));

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
        edit.findViewById(ViewIds.NAME_FIELD).performClick();
        // Idling lets the fragment transaction started by the name field commit, so the
        // EditValueDialog is among the fragments.
        shadowOf(Looper.getMainLooper()).idle();
        EditValueDialog sheet = null;
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof EditValueDialog) sheet = (EditValueDialog) f;
        }
        assertNotNull(sheet);
        ((EditText) sheet.requireView().findViewById(ViewIds.inputField)).setText("Holiday");
        sheet.requireView().findViewById(ViewIds.cancelButton).performClick();
        // The name is read back from the database by id, not from the screen.
        assertEquals("Holiday", new FinanceDatabase(edit).getProfile(id).getProfileName());

        Toolbar toolbar = edit.findViewById(ViewIds.toolbar);
        // Delete is triggered through the toolbar menu's action, so no menu view has to be shown
        // or clicked.
        toolbar.getMenu().performIdentifierAction(ViewIds.DELETE_ITEM, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted after the confirmation before checking that the screen is finishing
        // and the profile is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        assertNull(profile("Holiday"));
    }

    @Test
    public void aNameThatStartsLikeTheBuiltInProfileIsShownWhole() {
        // A name that begins with the built-in profile's wording must still appear in full on the
        // edit screen.
        saveProfile("Primary Profile Work");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)
                .putExtra("profileId", profile("Primary Profile Work").getProfileId());
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, open).setup().get();
        ScreenText.settle(edit);
        assertTrue(ScreenText.texts(edit.getWindow().getDecorView()).contains("Primary Profile Work"));
    }

    @Test
    public void profileSheetHandsBackThePickedProfile() {
        saveProfile("Office");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is applied to a plain AppCompatActivity that only hosts the sheet.
        activity.setTheme(R.style.AppTheme);
        ProfileSheet sheet = new ProfileSheet(activity);
        // A one-element array lets the lambda store the picked profile for the assertions after
        // it.
        ProfileData[] picked = new ProfileData[1];
        sheet.show(p -> {
            picked[0] = p;
            // The callback is a Kotlin function returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The sheet is a dialog, not an activity, so its own decor view is settled before clicking
        // a row.
        ComposeClick.settle(dialog.getWindow().getDecorView());
        assertTrue(ComposeClick.click(dialog.getWindow().getDecorView(), "Office"));
        assertNotNull(picked[0]);
        assertEquals("Office", picked[0].getProfileName());
        // Dismissing through the sheet must close the dialog it showed.
        sheet.dismiss();
        assertFalse(dialog.isShowing());
    }
}
