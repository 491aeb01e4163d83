/*
 * Shows a bottom sheet for editing one named profile or account field and hands the edited text
 * back through OnValueSavedListener. The caller puts "value" and "property" in the arguments and
 * sets the listener with setDataUpdateListener. onCreateView reads these arguments and picks a
 * title and input type from the property, and onViewCreated then applies them in setupViews. The
 * balance property is formatted on entry and parsed on save. Other properties pass through as
 * typed text, and four of them may not be blank.
 */
package app.expense.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.EditDialogBinding
import app.category2.ThemeColors
import app.chart2.ExpenseEntryForm
import com.caltetec.padmaja.expense.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltetec.padmaja.expense.AmountFormatter

class EditValueDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so setupViews and both click handlers may only run after the view
     * exists.
     */
    private lateinit var binding: EditDialogBinding
    private var property = ""
    private var value = ""
    private var rootView: View? = null
    /**
     * Keeps -1 when the property matches none of the known keys, and that value is then applied to
     * the input field as it is.
     */
    private var inputType: Int = -1
    /**
     * Shown as the heading only for an unknown property; every known property replaces it with the
     * localized enter string plus the field name.
     */
    private var title = "Enter"
    private var listener: OnValueSavedListener? = null

    /**
     * Receives the property key unchanged with the new text; for the balance the text is the
     * parsed amount, not the raw field content.
     */
    interface OnValueSavedListener {
        fun onValueSaved(property: String, newValue: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View? {
        binding = EditDialogBinding.inflate(inflater, container, false)
        rootView = binding.getRoot()
        // Registered here but run only once the dialog appears, when requireView() already has a
        // parent to build the behavior from. If no bottom_sheet view is found, the sheet keeps its
        // default state.
        dialog?.setOnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.bottom_sheet)
            if (bottomSheet != null) {
                // Get the parent of this fragment's view
                val parent: View = requireView().getParent() as View

                // Expand the sheet
                val behavior = BottomSheetBehavior.from<View>(parent)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

                // Force a layout pass
                val parentLayout = bottomSheet.getParent().getParent()
                parentLayout.requestLayout()
            }
        }
        // The property decides every branch in this class, so an unrecognized key keeps the
        // default title and input type.
        value = getArguments()?.getString("value").toString()
        property = getArguments()?.get("property").toString()
        when (property) {
            "textProfileName" -> {
                title = getString(StringIds.enter) + " " + getString(StringIds.profile_name)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }

            "textProfilePurpose" -> {
                title = getString(StringIds.enter) + " " + getString(StringIds.profile_purpose)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }

            "textBankDetails" -> {
                title = getString(StringIds.enter) + " " + getString(StringIds.bank_details)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }

            "textAccountIdentification" -> {
                title = getString(StringIds.enter) + " " + getString(StringIds.account_identification)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }

            "textAccountBalance" -> {
                title = getString(StringIds.enter) + " " + getString(StringIds.account_balance)
                // Numeric keyboard that also accepts a decimal point and a minus sign, so a
                // negative balance can be typed.
                inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            }

            "textAdditionalInformation" -> {
                title = getString(StringIds.enter) + " " + getString(StringIds.additional_information)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }
        }
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, the sheet has no listener and a save would reach no one: close it
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

    }

    private fun setupViews() {
        // The cursor is put after the existing text so that typing continues the current value.
        binding.hintText.setText(title)
        binding.inputField.setText(value)
        binding.inputField.setSelection(value.length)
        binding.inputField.inputType = inputType
        binding.inputField.requestFocus()
        // Fallback hint for properties without a hint of their own; textAdditionalInformation also
        // gets this one.
        var hint = getString(StringIds.edit)


        when (property) {
            "textProfileName" -> hint = getString(StringIds.profile_name_hint)
            "textProfilePurpose" -> hint = getString(StringIds.personal_hint)
            "textAccountIdentification" -> hint = getString(StringIds.account_identification_hint)
            "textBankDetails" -> hint = getString(StringIds.bank_details_hint)
            "textAccountBalance" -> {
                // Restrict the input to a money value
                val moneyValueFilter = DecimalKeyListener.createSigned(context?.let { ThemeColors.getLocale(it) }, true)
                val amountFormatter = AmountFormatter(requireContext())
                moneyValueFilter.setMaxIntegerDigits(amountFormatter.getFractionDigits())
                // This filter replaces any filters the field had. The value is reformatted after
                // the filter is installed, so the field first shows the formatted amount rather
                // than the raw argument.
                binding.inputField.filters = arrayOf<InputFilter>(moneyValueFilter)
                binding.inputField.setText(AmountFormatter(requireContext()).formatAmount(value, false))
            }
        }
        binding.inputField.hint = hint
        // This handler validates and saves. A balance goes through ExpenseEntryForm parsing, while
        // any other property is trimmed only for the empty check.
        binding.cancelButton.setOnClickListener { v: View? ->

            if (property.equals("textAccountBalance")) {
                val form = ExpenseEntryForm(requireContext())
                val amount: String? = form.parseAmount(binding.inputField, true)
                // A null amount keeps the dialog open and skips the listener, so nothing is saved
                // until the text parses.
                if (amount == null) {
                    return@setOnClickListener
                }
                listener?.onValueSaved(property, amount)
                dismiss()
            } else {
                // Trimming drops every character at or below a space, so a field holding only
                // blanks counts as empty.
                val s = binding.inputField.text.toString().trim { it <= ' ' }

                // --- START OF VALIDATION ---
                if (s.isEmpty() && (property == "textProfileName" ||
                            property == "textProfilePurpose" ||
                            property == "textAccountIdentification" ||
                            property == "textBankDetails")
                ) {
                    // Only these four properties are required, so textAdditionalInformation may be
                    // saved empty. The error stays on the field and the dialog stays open.
                    binding.inputField.error = getString(StringIds.field_required)
                    return@setOnClickListener
                }
                // --- END OF VALIDATION ---

                listener?.onValueSaved(property, binding.inputField.text.toString())
                dismiss()
            }
        }
        // Closes without calling the listener, so the edit is discarded.
        binding.confirmButton.setOnClickListener { v1: View? -> dismiss() }
    }

    /**
     * Must be set before the user saves for the value to reach a caller; with no listener the save
     * handler still dismisses.
     */
    fun setDataUpdateListener(dataUpdateListener: OnValueSavedListener) {
        this.listener = dataUpdateListener
    }
}
