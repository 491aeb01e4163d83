/*
 * Drives the contextual action bar for selected entries of a daily list held by a DailyAdapter.
 * updateMenu shows or hides menu items from the adapter's selection and finishes the mode when
 * nothing is selected. onActionItemClicked sends delete, edit, mark pending, change date and copy
 * to helpers, dialogs and a date picker, and calls onUpdate after changes. Copying runs the
 * selection through partitionRecords, which reorders it and adds transfer twins. importRecords
 * then writes the copies to the picked date and asks before inserting duplicates. Subclasses
 * supply menu creation and teardown.
 */
package com.caltetec.padmaja.expense;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import account.list.FinanceDatabase;

import app.expense.ui.DateHelper;
import app.expense.ui.DeleteDialogHelper;
import app.expense.ui.FloatingPopup;
import app.expense.ui.StringIds;
import app.expense.ui.ToggleListener;
import app.expense.ui.ViewIds;

import expense.daily.DailyAdapter;

import app.chart.ExpenseEntrySheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import model.Category;
import model.Transaction;

import app.category2.ThemeColors;

public abstract class DailyActionModeCallback extends ActionModeController {

   public static final Companion Companion = new Companion();
   /**
    * Popup toggled by the pending menu item and handed to markPending; it is assigned only through
    * setPendingAction and may be null.
    */
   private FloatingPopup pendingAction;
   private DailyAdapter adapter;
   private final Date date;
   private final long userId;
   /**
    * Invoked on helper result 0 after delete, pending and date change, from the edit sheet, and
    * once per confirmed duplicate insert.
    */
   private final Function0 onUpdate;
   /**
    * Starts as NoOpDateConsumer, so invoking it after a copy needs no null check.
    */
   private Function1 dateHandler;

   public DailyActionModeCallback(
      AppCompatActivity activity,
      DailyAdapter dailyAdapter,
      Date date,
      long userId,
      Function0 onUpdate
   ) {
      super(activity);
      this.adapter = dailyAdapter;
      this.date = date;
      this.userId = userId;
      this.onUpdate = onUpdate;
      dateHandler = NoOpDateConsumer.INSTANCE;
   }

   /**
    * Each record gets the target date as yyyy-MM-dd, id -1 and an amount passed through
    * correctAmount before the duplicate check, so the check sees the copy as it would be stored.
    * Non-duplicates are inserted at once; duplicates are held back and listed in a dialog.
    */
   private void importRecords(ArrayList records, Date date) {
      ExpenseDatabase varavuSelavu = new ExpenseDatabase(this.getActivity());
      ArrayList duplicates = new ArrayList();
      // Records are handled in the order partitionRecords returns, not the input order.
      for (Transaction s : (ArrayList<Transaction>) this.partitionRecords(records)) {
         s.setDate(new DateHelper(this.getActivity()).formatDateUs(date, "yyyy-MM-dd"));
         s.setTransactionId(-1);
         String amount = AmountFormatter.Companion.correctAmount(s.getAmount()).toString();
         s.setAmount(amount);
         if (!varavuSelavu.isDuplicateTransaction(s)) {
            varavuSelavu.insertTransaction(s);
         } else {
            duplicates.add(s);
         }
      }

      if (!duplicates.isEmpty()) {
         // trimIndent drops the blank first and last lines and the shared four-space indent, so a
         // one-line header H becomes "H\n\n" before the duplicate lines.
         StringBuilder duplicateList =
                 new StringBuilder(StringsKt.trimIndent("\n    " + this.getActivity().getString(StringIds.IMPORT_DUPLICATE_INFO, new DateHelper(this.getActivity()).formatDate(date, "dd-MM-yyyy")) + "\n    \n    \n    "));
         for (Transaction duplicate : (ArrayList<Transaction>) duplicates) {
            // One line per duplicate: its name, tabs, "= " and its formatted amount.
            duplicateList.append(duplicate.getName() + "\t\t\t= " + new AmountFormatter(this.getActivity()).formatAmount(duplicate.getAmount(), true) + "\n");
         }
         final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.getActivity());
         // Not cancelable, so the user must choose Save or Cancel; Cancel inserts nothing, since
         // onDuplicatesDismissed is empty.
         builder.setMessage(duplicateList.toString())
                 .setCancelable(false)
                 .setPositiveButton(this.getActivity().getString(StringIds.SAVE)
                         , new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                               onDuplicatesConfirmed(duplicates, varavuSelavu, DailyActionModeCallback.this, dialog, which);
                            }
                         })
                 .setNegativeButton(this.getActivity().getString(StringIds.CANCEL)
                         , new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                               onDuplicatesDismissed(dialog, which);
                            }
                         });
         Dialog dialog = builder.create();
         dialog.show();
      }

   }

   /**
    * Inserts each held-back duplicate as prepared in importRecords and calls onUpdate after each
    * one, so three duplicates trigger three refreshes.
    */
   private static final void onDuplicatesConfirmed(ArrayList duplicates, ExpenseDatabase varavuSelavu, DailyActionModeCallback callback, DialogInterface dialog, int which) {
      for (Transaction it : (ArrayList<Transaction>) duplicates) {
         varavuSelavu.insertTransaction(it);
         callback.onUpdate.invoke();
      }
   }

   private static final void onDuplicatesDismissed(DialogInterface dialog, int which) {
   }

   /**
    * Bridges the date picker's listener to the Kotlin function, so the picked selection reaches
    * DatePicked.
    */
   private static final void invokeCallback(Function1 function, Object value) {
      function.invoke(value);
   }

   // Orders records as: non-transfers, transfers flagged "y", incoming transfers, then missing twins of outgoing transfers
   private ArrayList partitionRecords(ArrayList records) {
      // Makes four passes over the input, each asking a new ExpenseDatabase whether a record's
      // category is a transfer; a record with no category is checked with id -1.
      ArrayList result = new ArrayList();
      Collection nonTransfers = new ArrayList();
      Iterator iterator = records.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         Transaction it = (Transaction) element;
         ExpenseDatabase database = new ExpenseDatabase(this.getActivity());
         Category category = it.getCategory();
         if (!database.isTransferCategory(category != null ? category.getId() : -1L)) {
            nonTransfers.add(element);
         }
      }

      result.addAll((Collection) CollectionsKt.toList(nonTransfers));
      Collection flaggedTransfers = new ArrayList();
      iterator = records.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         Transaction it = (Transaction) element;
         ExpenseDatabase database = new ExpenseDatabase(this.getActivity());
         Category category = it.getCategory();
         // Transfers flagged "y" are added unchanged, with no twin lookup.
         if (database.isTransferCategory(category != null ? category.getId() : -1L) && "y".equals(it.getOtherBankIndicator())) {
            flaggedTransfers.add(element);
         }
      }

      result.addAll((Collection) CollectionsKt.toList(flaggedTransfers));
      Collection incomingTransfers = new ArrayList();
      iterator = records.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         Transaction it = (Transaction) element;
         ExpenseDatabase database = new ExpenseDatabase(this.getActivity());
         Category category = it.getCategory();
         // Incoming (type 1) transfers flagged "n" are kept and take their destination account
         // from the twin found in FinanceDatabase.
         if (database.isTransferCategory(category != null ? category.getId() : -1L) && it.getType() == 1 && "n".equals(it.getOtherBankIndicator())) {
            incomingTransfers.add(element);
         }
      }

      for (Transaction s : (List<Transaction>) CollectionsKt.toList(incomingTransfers)) {
         Transaction twin = new FinanceDatabase(this.getActivity()).findTwinTransaction(s);
         s.setToAccount(twin.getToAccount());
         result.add(s);
      }

      // A transfer matching none of the conditions, such as one with type 0 flagged "y" and no
      // other match, or an indicator other than "y" or "n", is left out. Outgoing (type 0) "n"
      // transfers are not added themselves.
      Collection outgoingTransfers = new ArrayList();
      iterator = records.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         Transaction it = (Transaction) element;
         ExpenseDatabase database = new ExpenseDatabase(this.getActivity());
         Category category = it.getCategory();
         if (database.isTransferCategory(category != null ? category.getId() : -1L) && it.getType() == 0 && "n".equals(it.getOtherBankIndicator())) {
            outgoingTransfers.add(element);
         }
      }

      for (Transaction s : (List<Transaction>) CollectionsKt.toList(outgoingTransfers)) {
         Transaction twin = new FinanceDatabase(this.getActivity()).findTwinTransaction(s);
         // The twin takes the outgoing record's destination account and a reformatted amount.
         twin.setToAccount(s.getToAccount());
         twin.setAmount(new AmountFormatter(this.getActivity()).formatAmount(twin.getAmount(), false));
         // The twin is appended only if no record already in the result has its transaction id.
         // Example: outgoing transfer 7 selected alone with twin 8 gives a result holding 8; if 8
         // was also selected as an incoming transfer, nothing more is added.
         Transaction matchingRecord = null;
         Iterator resultIterator = result.iterator();
         while (resultIterator.hasNext()) {
            Transaction candidate = (Transaction) resultIterator.next();
            if (candidate.getTransactionId() == twin.getTransactionId()) {
               matchingRecord = candidate;
               break;
            }
         }

         if (matchingRecord == null) {
            result.add(twin);
         }
      }

      return result;
   }

   /**
    * Called when the mode starts and after select-all.
    */
   private void updateMenu(ActionMode mode) {
      Log.d("Daily Adapter ", this.adapter.getSelectedCount() + " " + this.adapter.getItems().size());
      // Select all is hidden once every item is selected.
      mode.getMenu().findItem(ViewIds.MENU_ACTION_ALL).setVisible(this.adapter.getSelectedCount() != this.adapter.getItems().size());
      // An edit position of -1 means no item is being edited.
      if (this.adapter.getEditPosition() != -1) {
         this.adapter.refreshEditedItem();
      }

      if (this.adapter.getSelectedCount() == 0) {
         mode.finish();
      } else {
         boolean hasRecord;
         // With one item selected, edit and mark pending show only when hasAnyRecord() is false;
         // hasRecord ^ true equals !hasRecord.
         if (this.adapter.getSelectedCount() == 1) {
            hasRecord = this.adapter.hasAnyRecord();
            mode.getMenu().findItem(ViewIds.MENU_ACTION_EDIT).setVisible(hasRecord ^ true);
            mode.getMenu().findItem(ViewIds.MENU_ACTION_PENDING).setVisible(hasRecord ^ true);
         } else {
            // With several selected, edit is always hidden; pending follows hasTypeEntries()
            // unless hasAnyRecord() is true, which hides it as well.
            if (this.adapter.hasTypeEntries()) {
               mode.getMenu().findItem(ViewIds.MENU_ACTION_PENDING).setVisible(true);
            } else {
               mode.getMenu().findItem(ViewIds.MENU_ACTION_PENDING).setVisible(false);
            }

            mode.getMenu().findItem(ViewIds.MENU_ACTION_EDIT).setVisible(false);
            if (this.adapter.hasAnyRecord()) {
               mode.getMenu().findItem(ViewIds.MENU_ACTION_EDIT).setVisible(false);
               mode.getMenu().findItem(ViewIds.MENU_ACTION_PENDING).setVisible(false);
            }
         }
      }

      // The title is the selected count, e.g. "3".
      mode.setTitle(String.valueOf(this.adapter.getSelectedCount()));
   }

   /**
    * Returning false tells the framework nothing changed here; visibility is set directly in
    * updateMenu.
    */
   @Override
   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return false;
   }

   @Override
   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      // Stays true for delete, pending, date and copy; select-all, unknown items and a failed edit
      // report false.
      boolean handled = true;
      if (item.getItemId() == ViewIds.MENU_ACTION_DELETE) {
         DeleteDialogHelper helper = new DeleteDialogHelper(this.getActivity());
         // One-argument Kotlin function: the helper passes a boxed int result, which invoke
         // unboxes, and Unit is returned. Result 0 triggers onUpdate, and the mode finishes
         // whatever the result.
         final class DeleteConfirm extends Lambda implements Function1 {
            DeleteConfirm() {
               super(1);
            }

            public final void onResult(int result) {
               if (result == 0) {
                  onUpdate.invoke();
               }

               mode.finish();
            }

            @Override
            public Object invoke(Object p1) {
               this.onResult(((Number) p1).intValue());

               return Unit.INSTANCE;
            }
         }
         helper.confirmDelete(this.adapter.getTransactions(), new DeleteConfirm());
      } else if (item.getItemId() == ViewIds.MENU_ACTION_EDIT) {
         try {
            this.adapter.startEditing();
            ExpenseEntrySheet sheet = new ExpenseEntrySheet(this.getActivity(), adapter.getEditItem(), userId);
            // The sheet's update callback calls onUpdate whatever boolean it receives.
            sheet.setDataUpdatedCallback(new ToggleListener() {
               @Override
               public void onToggle(boolean isGrouped) {
                  onUpdate.invoke();
               }
            });

            sheet.show(this.getActivity().getSupportFragmentManager(), sheet.getTag());
            // The mode ends as soon as the sheet is shown, without waiting for the edit.
            mode.finish();
         } catch (Exception e) {
            handled = false;
         }
      } else {
         if (item.getItemId() == ViewIds.MENU_ACTION_PENDING) {
            // Pressing pending while its popup is showing just closes the popup and keeps the mode
            // open.
            if (pendingAction != null) {
               FloatingPopup popup = pendingAction;
               if (popup.isShowing()) {
                  FloatingPopup shownPopup = pendingAction;
                  shownPopup.dismiss();
                  return true;
               }
            }

            DeleteDialogHelper helper = new DeleteDialogHelper(this.getActivity());
            FloatingPopup popup = this.pendingAction;
            // Same result handling as DeleteConfirm.
            final class PendingDeleteConfirm extends Lambda implements Function1 {
               PendingDeleteConfirm() {
                  super(1);
               }

               public final void onResult(int result) {
                  if (result == 0) {
                     onUpdate.invoke();
                  }

                  mode.finish();
               }

               @Override
               public Object invoke(Object p1) {
                  this.onResult(((Number) p1).intValue());

                  return Unit.INSTANCE;
               }
            }
            helper.markPending(popup, this.adapter.getTransactions(), new PendingDeleteConfirm());
         } else if (item.getItemId() == ViewIds.MENU_ACTION_DATE) {
            Log.d("Date ", this.date.toString());
            // Same result handling as DeleteConfirm.
            final class DateConfirm extends Lambda implements Function1 {
               DateConfirm() {
                  super(1);
               }

               public final void onResult(int result) {
                  if (result == 0) {
                     onUpdate.invoke();
                  }

                  mode.finish();
               }

               @Override
               public Object invoke(Object p1) {
                  this.onResult(((Number) p1).intValue());

                  return Unit.INSTANCE;
               }
            }
            new DeleteDialogHelper(this.getActivity()).changeDate(this.adapter.getTransactions(), new DateConfirm(), date);
         } else if (item.getItemId() == ViewIds.MENU_ACTION_COPY) {
            FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
            ThemeColors.ColorResolver dates = ThemeColors.ColorResolver;
            Log.d("date in copy", dates.addTimeZoneOffset(date).toString());
            // The picker's selection is UTC milliseconds; the date goes through addTimeZoneOffset
            // on the way in and removeTimeZoneOffset on the way out.
            MaterialDatePicker picker = MaterialDatePicker.Builder.datePicker().setSelection(dates.addTimeZoneOffset(date).getTime()).build();
            final class DatePicked extends Lambda implements Function1 {
               DatePicked() {
                  super(1);
               }

               /**
                * The date handler runs as soon as importRecords returns, which can be before the
                * duplicate dialog is answered, since showing a dialog does not block.
                */
               public final void onResult(Long it) {
                  ArrayList list = getAdapter().getTransactions();
                  ThemeColors.ColorResolver resolver = ThemeColors.ColorResolver;
                  Date pickedDate = resolver.removeTimeZoneOffset(it);
                  importRecords(list, pickedDate);
                  getDateHandler().invoke(pickedDate);

                  mode.finish();
               }

               @Override
               public Object invoke(Object p1) {
                  this.onResult((Long) p1);

                  return Unit.INSTANCE;
               }
            }
            Function1 onPicked = new DatePicked();
            // The picker hands its Long selection to the Kotlin function through invokeCallback.
            picker.addOnPositiveButtonClickListener(o -> invokeCallback(onPicked, o));
            picker.show(fragmentManager, "Date picker");
         } else {
            // Select all refreshes the menu at once; any other item only redraws the list.
            if (item.getItemId() == ViewIds.MENU_ACTION_ALL) {
               this.adapter.selectAll();
               this.updateMenu(mode);
            } else {
               this.adapter.notifyDataSetChanged();
            }
            handled = false;
         }
      }

      return handled;
   }

   /**
    * Sets the first menu state right after start() obtains the mode.
    */
   @Override
   public void onActionModeStarted(ActionMode mode) {
      this.updateMenu(mode);
   }

   public final FloatingPopup getPendingAction() {
      return this.pendingAction;
   }

   public final DailyAdapter getAdapter() {
      return this.adapter;
   }

   public final Function1 getDateHandler() {
      return this.dateHandler;
   }

   public final void setPendingAction(FloatingPopup pendingAction) {
      this.pendingAction = pendingAction;
   }

   /**
    * The handler is called with the picked Date after a copy, so it must accept a Date argument.
    */
   public final void setDateHandler(Function1 dateHandler) {
      this.dateHandler = dateHandler;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
