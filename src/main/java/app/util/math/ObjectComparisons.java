/*
 * Compares two Comparable values when either may be null.
 */
package app.util.math;

abstract class ObjectComparisons {
    // null sorts before any non-null value
    public static int compareNullable(Comparable value, Comparable other) {
        // The same reference, including both null, counts as equal before compareTo is reached.
        if (value == other) {
            return 0;
        }
        if (value == null) {
            return -1;
        }
        if (other == null) {
            return 1;
        }
        return value.compareTo(other);
    }
}
