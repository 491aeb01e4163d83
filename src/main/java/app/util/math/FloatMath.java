/*
 * Folds max or min over the first value and any extra values, so a result exists even when no
 * extras are given.
 */
package app.util.math;

abstract class FloatMath extends ObjectComparisons {
    public static float max(final float value, final float... other) {
        float result = value;
        final float[] values = other;
        int index = 0;
        final int length = values.length;
        while (index < length) {
            // For max(1, 3, 2), result goes 1, 3, 3. Math.max returns NaN if either argument is
            // NaN, so one NaN anywhere makes the result NaN.
            result = Math.max(result, values[index]);
            index++;
        }
        return result;
    }

    public static float min(final float value, final float... other) {
        float result = value;
        final float[] values = other;
        int index = 0;
        final int length = values.length;
        while (index < length) {
            result = Math.min(result, values[index]);
            index++;
        }
        return result;
    }
}
