/*
 * Validates an expense entry form's text fields and turns them into a Transaction that is handed
 * to a caller-supplied listener. bindViews must run before saveExpense, because the name, amount
 * and description views and the mode live in fields that start out unset. saveExpense trims and
 * checks the name and parses the amount through parseAmount. It may then stop on a same-account
 * transfer, resolves a Category by id or through createExpense, and asks ExpenseDatabase about
 * duplicates before inserting directly or after a yes/no dialog. Input problems are shown as
 * errors on the TextView involved rather than thrown to the caller.
 */
package app.chart2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import java.math.BigInteger;
import java.util.Date;

import app.expense.ui.DateHelper;
import app.expense.ui.DialogHelper;
import app.expense.ui.StringIds;

import model.Category;
import model.Transaction;

import com.caltetec.padmaja.expense.AmountFormatter;
import com.caltetec.padmaja.expense.ExpenseDatabase;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseEntryForm {

    /**
     * Entry mode copied into each Transaction; the value 1 turns on the same-account transfer
     * check in saveExpense, and the mode is also passed to the category lookup.
     */
    private int mode;

    private TextView nameView;
    private TextView amountView;
    private TextView descriptionView;

    private final Context context;

    public ExpenseEntryForm(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Stores the views and mode that saveExpense reads later, so it has to be called before any
     * save.
     */
    public final void bindViews(TextView nameView, TextView amountView, int mode, TextView descriptionView) {
        Intrinsics.checkNotNullParameter(nameView, "editName");
        Intrinsics.checkNotNullParameter(amountView, "editAmount");
        Intrinsics.checkNotNullParameter(descriptionView, "editDescription");
        this.amountView = amountView;
        this.descriptionView = descriptionView;
        this.mode = mode;
        this.nameView = nameView;
    }

    /**
     * Returns the amount as a decimal string, or null when it is refused. Anything above
     * 1,000,000,000,000 is rejected, and unless allowZero is set so is anything at or below zero;
     * both cases put a message on the field as its error. A NumberFormatException is caught on its
     * own, puts the required-field message on the field as its error and returns null.
     */
    public final String parseAmount(TextView amountField, boolean allowZero) {
        Intrinsics.checkNotNullParameter(amountField, "amountField");
        try {
            String s = amountField.getText().toString();
            BigInteger b = AmountFormatter.Companion.correctAmount(s);
            if (b.compareTo(new BigInteger("1000000000000")) > 0) {
                throw new Exception(context.getString(StringIds.amountTooLarge));
            } else if (!allowZero) {
                // compareTo below 1 covers both equal (0) and less (-1), so zero and negative
                // amounts are both refused here.
                if (b.compareTo(BigInteger.valueOf(0L)) < 1) {
                    throw new Exception(context.getString(StringIds.amountNotPositive));
                }
            }
            return b.toString();
        } catch (NumberFormatException nfe) {
            amountField.setError(context.getString(StringIds.requiredFieldError));
        } catch (Exception e) {
            amountField.setError(e.getMessage());
        }
        return null;
    }

    /**
     * Supplies the default for allowZero: when bit 2 of mask i is set the caller's value becomes
     * false, so i = 2 gives parseAmount(field, false) while i = 0 passes allowZero through
     * unchanged; obj is ignored.
     */
    public static String parseAmount$default(ExpenseEntryForm chart2ExpenseEntryForm, TextView amountField, boolean allowZero, int i, Object obj) {
        if ((i & 2) != 0) {
            allowZero = false;
        }

        return chart2ExpenseEntryForm.parseAmount(amountField, allowZero);
    }

    /**
     * Builds and submits one Transaction from the bound fields. Each early return (blank name,
     * refused amount, same-account transfer) leaves insertFunction uncalled. A categoryId above -1
     * is used as an existing category's id; -1 or lower makes createExpense look one up by the
     * name.
     */
    public final void saveExpense(int mCurrentTabPosition, Date currentDate, Integer toAccount,
                               Integer fromAccount, long categoryId, boolean flagged,
                               long profileId, final Function1 insertFunction) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        Intrinsics.checkNotNullParameter(insertFunction, "insertFunction");
        // An empty Transaction is filled field by field; if a check below returns early it is
        // simply dropped.
        final Transaction r = new Transaction();

        r.setTransactionId(mCurrentTabPosition);

        CharSequence name = String.valueOf(nameView != null ? nameView.getText() : null);

        // trim surrounding whitespace
        int i = 0;
        int length = name.length() - 1;
        boolean z = false;
        // i first advances past leading characters for which z2 is true; the first other character
        // sets z, after which length walks back from the end until it meets such a character. With
        // z2 true for spaces, "  ab " ends with i = 2 and length = 3, so subSequence(i, length +
        // 1) is "ab".
        while (i <= length) {
            boolean z2 = Intrinsics.compare(name.charAt(!z ? i : length), 32) <= 0;
            if (!z) {
                if (!z2) {
                    z = true;
                } else {
                    i++;
                }
            } else if (!z2) {
                break;
            } else {
                length--;
            }
        }

        // A name that is empty after trimming puts an error on the name field and returns before
        // the amount is even parsed.
        if (Intrinsics.areEqual(name.subSequence(i, length + 1).toString(), "")) {
            if (nameView != null) {
                nameView.setError(context.getString(StringIds.nameRequired));
            }

            return;
        }
        int i1 = 0;
        // The view's text is trimmed a second time to get the value stored as the Transaction's
        // name.
        CharSequence name1 = String.valueOf(nameView != null ? nameView.getText() : null);

        // trim surrounding whitespace
        int length1 = name1.length() - 1;
        boolean z1 = false;
        while (i1 <= length1) {
            boolean z2 = Intrinsics.compare(name1.charAt(!z1 ? i1 : length1), 32) <= 0;
            if (!z1) {
                if (!z2) {
                    z1 = true;
                } else {
                    i1++;
                }
            } else if (!z2) {
                break;
            } else {
                length1--;
            }
        }

        r.setName(name1.subSequence(i1, length1 + 1).toString());

        String amount = parseAmount(amountView, false);
        // A null amount means parseAmount has already dealt with the failure, so the Transaction
        // is abandoned here.
        if (amount == null) {
        } else {
            r.setAmount(amount);
            // Stored in the zero-padded yyyy-MM-dd pattern, so text order matches date order.
            String formattedDate = new DateHelper(context).
                    formatDateUs(currentDate, "yyyy-MM-dd");
            r.setDate(formattedDate);
            r.setType(mode);
            // Only in mode 1, with fromAccount non-null and equal to toAccount, is the category
            // checked; if it is a transfer category, an info dialog is shown and the save stops. A
            // null fromAccount skips the check entirely.
            if ((fromAccount != null ? Intrinsics.areEqual(toAccount, fromAccount) : false) &&
                    mode == 1) {
                ExpenseDatabase sqLiteDatabase = new ExpenseDatabase(context);
                if (sqLiteDatabase.isTransferCategory(categoryId)) {
                    final DialogHelper dialogHelper = new DialogHelper(context);
                    dialogHelper.showInfoDialog();
                    return;
                }
            }
            r.setFromAccount(fromAccount);
            r.setToAccount(toAccount);
            // Flagged state is stored as the one-letter text y or n.
            String fl = flagged ? "y" : "n";
            r.setOtherBankIndicator(fl);
            CharSequence des = String.valueOf(descriptionView != null ? descriptionView.getText() : null);

            // trim surrounding whitespace
            int i2 = 0;
            int length2 = des.length() - 1;
            boolean z3 = false;
            while (i2 <= length2) {
                boolean z4 = Intrinsics.compare(des.charAt(!z3 ? i2 : length2), 32) <= 0;
                if (!z3) {
                    if (!z4) {
                        z3 = true;
                    } else {
                        i2++;
                    }
                } else if (!z4) {
                    break;
                } else {
                    length2--;
                }
            }
            String obj2 = des.subSequence(i2, length2 + 1).toString();

            // A description that trims to empty is stored as null, not as an empty string.
            r.setDescription(Intrinsics.areEqual(obj2, "") ? null : obj2);
            Category category;
            if (categoryId > -1L) {
                category = new Category();
                // Only the id is set on this Category; none of its other fields are loaded.
                category.setId((int) categoryId);
            } else {
                // The raw view text is passed on, because createExpense does its own trimming and
                // blank check.
                category = createExpense(mode, String.valueOf(nameView != null ? nameView.getText() : null),
                        profileId);
            }

            r.setCategory(category);
            ExpenseDatabase illuminatiDatabaseHelper = new ExpenseDatabase(context);
            // A transaction judged not to be a duplicate is inserted at once. Otherwise insertion
            // waits for the user's answer in a dialog made non-cancelable, so yes or no must be
            // chosen.
            if (!illuminatiDatabaseHelper.isDuplicateTransaction(r)) {
                insertFunction.invoke(r);
            } else {
                MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(context);
                alertBuilder.setMessage(context.getString(StringIds.duplicateTransaction)).
                        setCancelable(false).
                        setPositiveButton(context.getString(StringIds.yes),
                                (dialog, which) ->
                                        onInsertConfirmed(insertFunction, r,dialog,which)).
                        setNegativeButton(context.getString(StringIds.no),
                                ExpenseEntryForm::onDialogCancelled);
                Dialog create = alertBuilder.create();
                Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
                create.show();
            }
        }
    }

    /**
     * Yes handler: inserts the same Transaction r that was checked for duplicates; dialog and
     * which are unused.
     */
    private static void onInsertConfirmed(Function1 insertFunction,
                                          Transaction r, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(insertFunction, "$insertFunction");
        Intrinsics.checkNotNullParameter(r, "$r");
        insertFunction.invoke(r);
    }

    /**
     * No handler: does nothing, so the Transaction is never inserted.
     */
    private static void onDialogCancelled(DialogInterface dialog, int which) {

    }

    /**
     * A name that is blank after trimming yields a new Category with nothing set. Otherwise the
     * result is whatever ExpenseDatabase.getCategoryForName returns for the trimmed name, mode and
     * profileId. The name is trimmed twice, once for the blank test and again for the lookup.
     */
    public final Category createExpense(int mode, String editName, long profileId)  {
        CharSequence name = editName;
        Intrinsics.checkNotNullParameter(name, "editName");
        Category category = new Category();
        // trim surrounding whitespace
        int i = 0;
        int length = name.length() - 1;
        boolean z = false;
        while (i <= length) {
            boolean z2 = Intrinsics.compare(name.charAt(!z ? i : length), 32) <= 0;
            if (!z) {
                if (!z2) {
                    z = true;
                } else {
                    i++;
                }
            } else if (!z2) {
                break;
            } else {
                length--;
            }
        }
        if (!Intrinsics.areEqual(name.subSequence(i, length + 1).toString(), "")) {

            ExpenseDatabase sqLiteDatabase = new ExpenseDatabase(context);
            String name2 = editName;
            int z3 = 0;

            // trim surrounding whitespace
            int length2 = name2.length() - 1;
            boolean z4 = false;
            while (z3 <= length2) {
                boolean z5 = Intrinsics.compare(name2.charAt(!z4 ? z3 : length2), 32) <= 0;
                if (!z4) {
                    if (!z5) {
                        z4 = true;
                    } else {
                        z3++;
                    }
                } else if (!z5) {
                    break;
                } else {
                    length2--;
                }
            }

            category = sqLiteDatabase.getCategoryForName(name2.subSequence(z3, length2 + 1).toString(),
                    mode, profileId);
            Intrinsics.checkNotNullExpressionValue(category, "VaravuSelavu(context).ge\u2026  profileId\n            )");

        }
        return category;
    }


}
