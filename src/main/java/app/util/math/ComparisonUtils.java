/*
 * Public entry point for float max and min over one or more values and for null-aware comparison.
 * Each forwards to the package-private classes up its inheritance chain.
 */
package app.util.math;

public abstract class ComparisonUtils extends FloatMathBase {
    public static float max(final float value, final float... other) {
        return FloatMath.max(value, other);
    }

    public static float min(final float value, final float... other) {
        return FloatMath.min(value, other);
    }

    public static int compareNullable(Comparable value, Comparable other) {
        return ObjectComparisons.compareNullable(value, other);
    }
}
