/*
 * Restricts typed text to decimal numbers, on top of Android's DigitsKeyListener. After the parent
 * filter drops characters it rejects, filter caps how many characters may follow the decimal
 * separator at maxIntegerDigits. The separator comes from the default locale. A minus sign is
 * accepted only for a signed listener.
 */
package app.expense.ui;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalKeyListener extends DigitsKeyListener {

    private boolean allowNegative;

    private int maxIntegerDigits = 2;

    private char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();

    private DecimalKeyListener(Locale locale, boolean sign) {
        super(locale, sign, true);
        allowNegative = sign;
    }

    private DecimalKeyListener(boolean sign) {
        super(sign, true);
        allowNegative = sign;
    }

    public static DecimalKeyListener create(Locale locale) {
        // On API 26 and later the locale-aware parent constructor is used; on older versions the
        // Locale argument is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new DecimalKeyListener(locale, false);
        } else {
            return new DecimalKeyListener(false);
        }
    }

    public static DecimalKeyListener createSigned(Locale locale, boolean sign) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new DecimalKeyListener(locale, sign);
        } else {
            return new DecimalKeyListener(sign);
        }
    }

    public void setMaxIntegerDigits(int value) {
        this.maxIntegerDigits = value;
    }

    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(src, start, end, dest, dstart, dend);

        // When the parent changed the input, its result replaces src and the indices are reset to
        // cover all of it.
        if (result != null) {
            start = 0;
            end = result.length();
            src = result;
        }
        int srcLen = end - start;
        if (srcLen == 0) {
            return src;
        }

        // Limit the number of digits that may follow the decimal separator
        int dstMax = dest.length();
        // A separator in dest before the insertion point means the edit lands in the fraction. For
        // example, with dest "12.5", typing "3" at the end gives (4 - 3) + 1 = 2 and is kept. One
        // more digit gives 3, so the edit becomes "".
        for (int dp = 0; dp < dstart; ++dp) {
            if (dest.charAt(dp) == decimalSeparator) {
                return (dstMax - (dp + 1)) + srcLen <= maxIntegerDigits && src.charAt(0) != decimalSeparator
                        ? new SpannableStringBuilder(src, start, end)
                        : "";
            }
        }

        int sp = start;
        // With no separator in dest before the edit, a separator in the inserted text counts the
        // characters after it plus those after dend. Inserting "." into "123" after the 1 gives 2
        // + 0 = 2, which is allowed; inserting it before the 1 gives 3, which is rejected.
        while (sp < end) {
            if (src.charAt(sp) == decimalSeparator) {
                ++sp;
                if ((dstMax - dend) + (end - sp) <= maxIntegerDigits) {
                    break;
                } else {
                    return "";
                }
            }
            ++sp;
        }

        return new SpannableStringBuilder(src, start, end);
    }

    @Override
    protected char[] getAcceptedChars() {
        return (new StringBuilder()
                .append("0123456789")
                .append(decimalSeparator)
                .append(allowNegative ? "-" : ""))
                .toString().toCharArray();
    }
}
