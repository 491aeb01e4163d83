/*
 * Empty layer between FloatMath and ComparisonUtils in the inheritance chain, adding no members.
 */
package app.util.math;

abstract class FloatMathBase extends FloatMath {
}
