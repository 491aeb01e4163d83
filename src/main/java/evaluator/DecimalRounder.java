package evaluator;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Rounds amounts to a number of fraction digits. */
public final class DecimalRounder {

    private DecimalRounder() {
    }

    /**
     * Rounds {@code value} half-up to at most {@code fractionDigits} digits after the decimal point;
     * a value that already has no more digits than that is returned unchanged (no zeros are padded).
     */
    public static BigDecimal round(BigDecimal value, int fractionDigits) {
        if (value.scale() <= fractionDigits) {
            return value;
        }
        return value.setScale(fractionDigits, RoundingMode.HALF_UP);
    }
}
