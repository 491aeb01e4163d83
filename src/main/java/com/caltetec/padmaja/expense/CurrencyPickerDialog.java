/*
 * Lets the user type a currency or pick one from a dropdown of every currency the JVM knows, then
 * saves it as the system currency. onCreateDialog inflates the input layout and wires OK and
 * Close. onStart then finds the input and fills its adapter with "CODE - Name" entries. OK trims
 * the text and checks its first space-separated word as a currency code. On success it stores the
 * whole trimmed text and notifies the listener; otherwise it marks the field and shows a toast.
 */
package com.caltetec.padmaja.expense;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;

import app.expense.ui.LayoutIds;
import app.expense.ui.StringIds;
import app.expense.ui.ViewIds;

import kotlin.text.Regex;

import util.CurrencyLookup;

public final class CurrencyPickerDialog extends DialogFragment {
   private OnCurrencySelectedListener listener;
   private AutoCompleteTextView currencyInput;

   private static final void onPositiveClick(CurrencyPickerDialog fragment, DialogInterface dialog, int which) {
      EditText input = fragment.currencyInput;
      CharSequence raw = input.getText().toString();
      // Trims leading and trailing whitespace
      int end = raw.length() - 1;
      int start = 0;
      boolean startFound = false;
      while (start <= end) {
         // Checks the front character until a non-blank one is found, then walks back from the
         // end. Blank-only input ends with start past end, which gives an empty string.
         boolean blank = raw.charAt(!startFound ? start : end) <= ' ';
         if (!startFound) {
            if (!blank) {
               startFound = true;
            } else {
               start++;
            }
         } else {
            if (!blank) {
               break;
            }
            end--;
         }
      }

      String currency = raw.subSequence(start, end + 1).toString();
      // Splits on each single space, so the first element is the code part of a dropdown entry.
      // Example: "  USD - US Dollar " trims to "USD - US Dollar", and parts[0] is "USD"; the full
      // trimmed text, not just "USD", is what gets stored.
      String[] parts = (String[]) ((Collection) new Regex(" ").split(currency, 0)).toArray(new String[0]);

      try {
         if (CurrencyLookup.findCurrency(parts[0]) != null) {
            new SettingsStore(fragment.getContext()).putString(SettingsStore.ChangeKey.SYSTEM_CURRENCY, currency);
            OnCurrencySelectedListener currencyListener = fragment.listener;
            if (currencyListener != null) {
               currencyListener.onCurrencySelected("currency", currency);
            }
         } else {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(fragment.getContext(), fragment.getString(StringIds.CURRENCY_CODE_ERROR), 1).show();
            TextView view = fragment.currencyInput;
            view.setError(fragment.getString(StringIds.CURRENCY_CODE_ERROR));
         }
      } catch (IllegalArgumentException e) {
         TextView view = fragment.currencyInput;
         view.setError(fragment.getString(StringIds.CURRENCY_CODE_ERROR));
         Toast.makeText(fragment.getContext(), fragment.getString(StringIds.CURRENCY_CODE_ERROR), 1).show();
      }

   }

   private static final void onNegativeClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = requireDialog();
      // Looked up here rather than in onCreateDialog because an AlertDialog's content views can
      // only be found once it has been shown.
      currencyInput = (AutoCompleteTextView) dialog.findViewById(ViewIds.CURRENCY_INPUT);
      ArrayList<String> currencies = new ArrayList<>();
      for (Currency currency : Currency.getAvailableCurrencies()) {
         // Entries take the "CODE - Name" form so that the first word of a picked entry is its
         // code.
         currencies.add(currency.getCurrencyCode() + " - " + currency.getDisplayName());
      }
      ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, currencies);
      AutoCompleteTextView view = currencyInput;
      view.setAdapter(adapter);
   }

   @Override
   public Dialog onCreateDialog(Bundle bundle) {
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
      LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
      CurrencyPickerDialog fragment = this;
      builder.setView(layoutInflater.inflate(LayoutIds.CUSTOM_TEXT_VIEW, null))
              .setPositiveButton(StringIds.OK, (dialogInterface, which) -> onPositiveClick(fragment, dialogInterface, which))
              .setNegativeButton(StringIds.CLOSE, (dialogInterface, which) -> onNegativeClick(dialogInterface, which));
      Dialog dialog = builder.create();
      dialog.setTitle(getString(StringIds.CURRENCY_SELECTION_HINT));
      return dialog;
   }

   public final void setOnCurrencySelectedListener(OnCurrencySelectedListener listener) {
      this.listener = listener;
   }

   public interface OnCurrencySelectedListener {
      void onCurrencySelected(String key, String value);
   }
}
