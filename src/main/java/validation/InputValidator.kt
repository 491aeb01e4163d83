package validation

import android.content.Context
import android.widget.EditText
import com.caltetec.padmaja.expense.AmountFormatter
import com.caltetec.padmaja.expense.R

/** Checks typed input and turns it into its stored form. */
class InputValidator(private val context: Context) {

    /**
     * The amount typed in [field] in its stored form (hundredths, e.g. "12.5" gives "1250"), or
     * null after putting an error on the field when it holds no valid amount. With [allowEmpty] an
     * empty field stands for "0".
     */
    fun validateAmount(field: EditText, allowEmpty: Boolean): String? {
        val text = field.text?.toString().orEmpty().trim()
        if (text.isEmpty()) {
            if (allowEmpty) return "0"
            field.error = context.getString(R.string.enter_amount)
            return null
        }
        return try {
            AmountFormatter.correctAmount(text).toString()
        } catch (e: NumberFormatException) {
            field.error = context.getString(R.string.enter_amount)
            null
        }
    }
}
