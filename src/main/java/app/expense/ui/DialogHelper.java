/*
 * Builds and shows the app's Material alert dialogs from the stored context: two grid pickers, a
 * delete confirmation, a create-account prompt, an info note and a what's-new panel. Each picker
 * fills a three-column RecyclerView with an EmojiAdapter and marks the current value, or the first
 * choice if there is none. On selection it hands the chosen string to an OnItemSelectedListener
 * and dismisses itself. The tap callback reaches the dialog through a Ref.ObjectRef holder that is
 * filled just after create(). The private static methods are the button and click handlers that
 * the lambdas delegate to.
 */
package app.expense.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ui.EmojiAdapter;
import app.profile.ui.ProfileData;

import account.list.AccountInfo;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.caltetec.padmaja.expense.activities.FireBaseHtmlActivity;
import com.caltetec.padmaja.expense.multipleAccounts.CreateAccountActivity;

import expense.daily.SelectableAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.category2.ThemeColors;

public final class DialogHelper {
    private Context context;

    public DialogHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }


    /**
     * Cancel handler of the delete confirmation; it closes the dialog without calling the caller's
     * listener.
     */
    private static final void onCancelDelete(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Starts CreateAccountActivity, passing the id given to showCreateAccountPrompt as the
     * "profileId" long extra.
     */
    private static final void openCreateAccount(Context context, long j, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intent intent = new Intent(context, CreateAccountActivity.class);
        intent.putExtra("profileId", j);
        context.startActivity(intent);
    }

    private static final void onCancelAccount(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }


    private static final void onCancelDefault(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * OK handler of the what's-new dialog.
     */
    private static final void onDismissClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }

    /**
     * Opens the help page in FireBaseHtmlActivity, then closes the what's-new dialog. The title
     * constant goes into the intent as given, while the url is first resolved to a string through
     * getString.
     */
    private static final void openHelpPage(DialogHelper dialogHelper, AlertDialog alertDialog, View view) {
        Intrinsics.checkNotNullParameter(dialogHelper, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        Intent intent = new Intent(dialogHelper.context, FireBaseHtmlActivity.class);
        intent.putExtra("title", StringIds.HELP_PAGE_TITLE);
        intent.putExtra("url", dialogHelper.context.getString(StringIds.HELP_PAGE_URL));
        dialogHelper.context.startActivity(intent);
        alertDialog.dismiss();
    }

    /**
     * Shows a color palette from ThemeColors. The account number picks the entry marked at first;
     * when it is null, the first palette entry is used. A tap reports the picked string and
     * dismisses the dialog, while Cancel only dismisses.
     */
    public final void showColorPicker(OnItemSelectedListener onColorSelectedListener, AccountInfo accountInfo) {
        Intrinsics.checkNotNullParameter(onColorSelectedListener, "onColorSelectedListener");
        Intrinsics.checkNotNullParameter(accountInfo, "account");
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.context);
        RecyclerView recyclerView = new RecyclerView(this.context);
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        String[] emojis = ThemeColors.ColorResolver.getColorPalette(this.context);
        Ref.ObjectRef accountSelectionHolder = new Ref.ObjectRef();
        String accountNumber = accountInfo.getAccountNumber();
        accountSelectionHolder.element = accountNumber == null ? emojis[0] : accountNumber;
        Log.d("Selected", ((String) accountSelectionHolder.element) + " " + accountInfo.getAccountNumber());
        final SelectableAdapter emojiAdapter = new EmojiAdapter(this.context, emojis, (String) accountSelectionHolder.element, 1);
        // Receives the dialog after create(); the null check in the tap callback covers a tap that
        // comes before it is filled.
        Ref.ObjectRef accountSelectionHolder2 = new Ref.ObjectRef();
        emojiAdapter.setOnItemClickListener(new SelectableAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(int position) {
                // position indexes the same palette array the adapter was built from, so the
                // reported string matches the tapped cell.
                String selectedEmoji = emojis[position];
                accountSelectionHolder.element = selectedEmoji;
                onColorSelectedListener.onSelected(selectedEmoji);
                Dialog dialog = (Dialog) accountSelectionHolder2.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        recyclerView.setAdapter(emojiAdapter);
        dialogBuilder.setView(recyclerView);
        dialogBuilder.setTitle(StringIds.COLOR_PICKER_TITLE);
        dialogBuilder.setNegativeButton(StringIds.CANCEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int n) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        Dialog createDialog = dialogBuilder.create();
        accountSelectionHolder2.element = createDialog;
        createDialog.show();
    }

    /**
     * Asks for delete confirmation. An empty message falls back to the default delete text, and
     * Delete runs the caller's listener.
     */
    public final void showDeleteConfirm(DialogInterface.OnClickListener onClickListener, String str) {
        Intrinsics.checkNotNullParameter(onClickListener, "deleteClickListener");
        Intrinsics.checkNotNullParameter(str, "message");
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.context);
        if (str.length() > 0) {
            dialogBuilder.setMessage(str);
        } else {
            dialogBuilder.setMessage(StringIds.DEFAULT_DELETE_MESSAGE);
        }
        // AlertDialog buttons dismiss the dialog by default, so the caller's listener does not
        // need to close it.
        dialogBuilder.setPositiveButton(StringIds.DELETE, onClickListener);
        dialogBuilder.setNegativeButton(StringIds.CANCEL, (dialogInterface, i) -> {
            onCancelDelete(dialogInterface, i);
        });
        dialogBuilder.create().show();
    }

    /**
     * Builds the dialog with the context argument, not the stored one; confirming opens account
     * creation for profile id j.
     */
    public final void showCreateAccountPrompt(Context context, long j) {
        Intrinsics.checkNotNullParameter(context, "context");
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        dialogBuilder.setMessage(StringIds.CREATE_ACCOUNT_PROMPT);
        dialogBuilder.setPositiveButton(StringIds.POSITIVE_BUTTON, (dialogInterface, i) -> openCreateAccount(context, j, dialogInterface, i));
        dialogBuilder.setNegativeButton(StringIds.CANCEL, (dialogInterface, i) -> onCancelAccount(dialogInterface, i));
        dialogBuilder.create().show();
    }

    /**
     * Avatar picker over five fixed pattern names; the profile's avatar starts marked, or
     * "pattern1" when it is null. The neutral button hands control to the caller's listener, and
     * there is no cancel button.
     */
    public final void showAvatarPicker(OnItemSelectedListener onAvatarSelectedListener, DialogInterface.OnClickListener onClickListener, ProfileData profileData) {
        Intrinsics.checkNotNullParameter(onAvatarSelectedListener, "onAvatarSelectedListener");
        Intrinsics.checkNotNullParameter(onClickListener, "onNewSelectedListener");
        Intrinsics.checkNotNullParameter(profileData, "profile");
        Ref.ObjectRef accountSelectionHolder = new Ref.ObjectRef();
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.context);
        RecyclerView recyclerView = new RecyclerView(this.context);
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        Ref.ObjectRef accountSelectionHolder2 = new Ref.ObjectRef();
        // These names serve both as the adapter's items and as the values reported to the
        // listener.
        accountSelectionHolder2.element = new String[]{"pattern1", "pattern2", "pattern3", "pattern4", "pattern5"};
        Ref.ObjectRef accountSelectionHolder3 = new Ref.ObjectRef();
        String profileAvatar = profileData.getProfileAvatar();
        accountSelectionHolder3.element = profileAvatar == null ? ((String[]) accountSelectionHolder2.element)[0] : profileAvatar;
        final SelectableAdapter emojiAdapter = new EmojiAdapter(this.context, (String[]) accountSelectionHolder2.element, (String) accountSelectionHolder3.element, 0);
        emojiAdapter.setOnItemClickListener(new SelectableAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged(int position) {
                String selectedEmoji = ((String[]) accountSelectionHolder2.element)[position];
                accountSelectionHolder3.element = selectedEmoji;
                onAvatarSelectedListener.onSelected(selectedEmoji);
                AlertDialog alertDialog = (AlertDialog) accountSelectionHolder.element;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        recyclerView.setAdapter(emojiAdapter);
        dialogBuilder.setView(recyclerView);
        dialogBuilder.setTitle(StringIds.AVATAR_PICKER_TITLE);
        dialogBuilder.setNeutralButton(StringIds.NEW_BUTTON, onClickListener);
        Dialog createDialog = dialogBuilder.create();
        accountSelectionHolder.element = createDialog;
        createDialog.show();
    }

    /**
     * Shows the default-account note with a single neutral button that only dismisses it;
     * builder.show() both creates and shows the dialog.
     */
    public final void showInfoDialog() {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.context);
        dialogBuilder.setMessage(StringIds.DEFAULT_ACCOUNT_PROMPT);
        dialogBuilder.setNeutralButton(StringIds.POSITIVE_BUTTON, (dialogInterface, i) -> onCancelDefault(dialogInterface, i)).show();
    }

    /**
     * Shows the what's-new layout. A tap anywhere on its root view opens the help page and closes
     * this dialog, while OK just dismisses it.
     */
    public final void showWhatsNew() {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.context);
        View view = LayoutInflater.from(this.context).inflate(LayoutIds.WHATS_NEW_LAYOUT, null);
        dialogBuilder.setTitle("What's New in this version").setView(view);
        dialogBuilder.setPositiveButton("OK", (dialogInterface, i) -> onDismissClick(dialogInterface, i));
        AlertDialog create = dialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        create.show();
        // The click listener needs the created dialog so that openHelpPage can dismiss it, so it
        // is attached after create().
        view.setOnClickListener(view2 -> openHelpPage(this, create, view2));
    }

    /**
     * Receives the string of the item picked in a picker dialog: a palette entry or an avatar
     * pattern name.
     */
    public interface OnItemSelectedListener {
        void onSelected(String str);
    }
}
