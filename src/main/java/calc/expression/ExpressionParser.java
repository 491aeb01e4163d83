/*
 * Validates calculator input one character at a time with a state machine, so only well-formed
 * sequences of numbers, decimals, percents and operators get through. Each character moves `state`
 * via `transition`, which dispatches to one per-state function. Every accepted state is pushed on
 * `previousStates`, a history that `popState` unwinds on deletion and `backtrack` uses to replace
 * a trailing operator. Callers learn what to change in their text through callbacks: `addChar`
 * passes a sign to insert, and `addCharOrRollback` passes how many characters to remove.
 */
package calc.expression;

import android.util.Log;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Stack;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressionParser {
    private ParserState state = ParserState.OPERATOR;
    private Stack previousStates = new Stack();
    /**
     * Read from the default locale once, at construction; reset keeps it, so a locale change needs
     * a new parser.
     */
    private char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
    /**
     * States where the input ends on a complete operand, as checked by isAcceptingState.
     */
    private final ArrayList acceptingStates = CollectionsKt.arrayListOf(new ParserState[]{ParserState.NUMBER, ParserState.DECIMAL, ParserState.PERCENT});
    /**
     * Only after these states does addCharOrRollback treat a rejected character as replacing the
     * trailing operator instead of ignoring it.
     */
    private final ArrayList rollbackStates = CollectionsKt.arrayListOf(new ParserState[]{ParserState.OPERATOR, ParserState.MUL_DIV, ParserState.MINUS});
    public static final int MAX_LENGTH = 8;
    private static char[] DIGITS;
    private static char[] OPERATORS;
    private static char PLUS;
    private static char MINUS;
    private static char[] MULT_DIV_SYMBOLS;
    private static char PERCENT;
    public static final ExpressionParser.Companion Companion = new ExpressionParser.Companion((DefaultConstructorMarker) null);

    /**
     * INVALID marks a rejected character; every public caller puts a real state back, so INVALID
     * never stays in `state` after a public call returns.
     */
    private final ParserState transition(ParserState currentState, char input) {
        ParserState nextState = null;
        switch (currentState) {
            case OPERATOR: {
                nextState = this.transitionFromStart(input);
                break;
            }
            case NUMBER:
                nextState = this.transitionFromNumber(input);
                break;

            case DECIMAL:
                nextState = this.transitionFromDecimal(input);
                break;

            case PERCENT:
                nextState = this.transitionFromPercent(input);
                break;
            case MUL_DIV:
                nextState = this.transitionFromMulDiv(input);
                break;

            case MINUS:
                nextState = this.transitionFromMinusSign(input);
                break;
            case INVALID:
            default:
                nextState = ParserState.INVALID;
        }
        return nextState;
    }

    private final ParserState transitionFromStart(char input) {
        // A leading sign is rejected: at the start or after + or - only a digit may follow.
        return ArraysKt.contains(DIGITS, input) ? ParserState.NUMBER : ParserState.INVALID;
    }

    private final ParserState transitionFromNumber(char input) {
        // The separator is accepted only from NUMBER, and DECIMAL does not accept it again, so
        // each number holds at most one separator.
        return ArraysKt.contains(DIGITS, input) ? ParserState.NUMBER
                : input == decimalSeparator ? ParserState.DECIMAL
                : input == PLUS || input == MINUS ? ParserState.OPERATOR
                : ArraysKt.contains(MULT_DIV_SYMBOLS, input) ? ParserState.MUL_DIV
                : input == PERCENT ? ParserState.PERCENT
                : ParserState.INVALID;

    }

    private final ParserState transitionFromDecimal(char input) {
        return ArraysKt.contains(DIGITS, input) ? ParserState.DECIMAL
                : input == PLUS || input == MINUS ? ParserState.OPERATOR
                : ArraysKt.contains(MULT_DIV_SYMBOLS, input) ? ParserState.MUL_DIV
                : input == PERCENT ? ParserState.PERCENT
                : ParserState.INVALID;

    }

    private final ParserState transitionFromPercent(char input) {
        // A digit right after a percent starts a new number, and addChar then inserts a
        // multiplication sign before it.
        return ArraysKt.contains(DIGITS, input) ? ParserState.NUMBER
                : input == PLUS || input == MINUS ? ParserState.OPERATOR
                : ArraysKt.contains(MULT_DIV_SYMBOLS, input) ? ParserState.MUL_DIV
                : ParserState.INVALID;

    }

    private final ParserState transitionFromMulDiv(char input) {
        // After × or ÷ only a digit or a single minus, as in "5×-3", is accepted; another operator
        // is rejected here and handled by backtrack.
        return ArraysKt.contains(DIGITS, input) ? ParserState.NUMBER
                : input == MINUS ? ParserState.MINUS
                : ParserState.INVALID;

    }


    private final ParserState transitionFromMinusSign(char input) {
        return ArraysKt.contains(DIGITS, input) ? ParserState.NUMBER : ParserState.INVALID;
    }


    // откатываем состояния оператора и, если ввели новый оператор, применяем его к предыдущему состоянию
    private final void backtrack(ParserState lastSTate, char input) {
        // Undoes the trailing operator. MINUS is reached only from MUL_DIV, so "×-" needs two
        // pops. An OPERATOR with an empty stack is the start state and has nothing to pop.
        if (lastSTate == ParserState.MUL_DIV || (lastSTate == ParserState.OPERATOR && !this.previousStates.empty()) || lastSTate == ParserState.PERCENT) {
            this.previousStates.pop();
        } else {
            if (lastSTate == ParserState.MINUS) {
                this.previousStates.pop();
                this.previousStates.pop();
            }
        }

        // A rejected operator or percent is re-applied to the operand now on top: "5×" then "+"
        // pops MUL_DIV to leave [NUMBER], then pushes transition(NUMBER, '+') = OPERATOR.
        if (ArraysKt.contains(ArraysKt.plus(OPERATORS, PERCENT), input) && CollectionsKt.arrayListOf(new ParserState[]{ParserState.MUL_DIV, ParserState.MINUS, ParserState.OPERATOR, ParserState.PERCENT}).contains(lastSTate) && this.previousStates.isEmpty() ^ true) {
            Stack states = this.previousStates;
            Object topState = this.previousStates.peek();
            Intrinsics.checkNotNullExpressionValue(topState, "previousStates.peek()");
            states.push(this.transition((ParserState) topState, input));
        }

        ParserState newState;
        // Any other character, such as a separator typed after "5+", only removes the operator, so
        // the state falls back to NUMBER.
        if (this.previousStates.isEmpty()) {
            newState = ParserState.OPERATOR;
        } else {
            newState = (ParserState) previousStates.peek();
            Intrinsics.checkNotNullExpressionValue(newState, "previousStates.peek()");

        }
        this.state = newState;
    }

    public final boolean isAcceptingState() {
        return this.acceptingStates.contains(this.state);
    }

    public final void addChar(char input, Function1 correctText) {
        Character sign = null;
        ParserState lastValidState = this.state;
        this.state = this.transition(this.state, input);
        // после процента подставляем знак умножения
        if (CollectionsKt.arrayListOf(new ParserState[]{ParserState.PERCENT}).contains(lastValidState) && this.previousStates.isEmpty() ^ true) {
            // For example, "5%" then "3" leaves [NUMBER, PERCENT, MUL_DIV, NUMBER] and correctText
            // receives '×'.
            sign = '×';
            this.previousStates.push(ParserState.MUL_DIV);
        }

        ParserState currentState = this.state;

        if (currentState != ParserState.INVALID) {
            // The sign stays null unless a character follows a percent.
            correctText.invoke(sign);
            previousStates.push(this.state);
            Log.d("Expression", previousStates.toString());
        }

        if (this.state == ParserState.INVALID) {
            // A rejected character is judged against the last accepted state, so the next key
            // continues from there.
            this.state = lastValidState;
        }

    }

    /**
     * rollBackToStates receives 0 when the character is accepted, 2 when replacing a trailing "×-"
     * pair, and 1 otherwise; the caller removes that many characters.
     */
    public final void addCharOrRollback(char input, Function1 rollBackToStates) {

        ParserState lastSTate = this.state;
        this.state = this.transition(this.state, input);
        if (this.state != ParserState.INVALID) {
            rollBackToStates.invoke(0);
            previousStates.push(this.state);
        } else if (this.rollbackStates.contains(lastSTate)) {
            Log.d("Expression", "lastSTate " + lastSTate + " curre " + this.state);
            int rollbackCount = lastSTate == ParserState.MINUS ? 2 : 1;
            // At the start, with an empty stack, a rejected '+' still reports 1, and backtrack
            // leaves the state at OPERATOR.
            rollBackToStates.invoke(rollbackCount);
            this.backtrack(lastSTate, input);
        } else {
            // A character rejected after an operand is ignored and the state is kept.
            this.state = lastSTate;
        }
    }

    /**
     * Undoes one history entry; the state becomes the new top, or OPERATOR once the stack is
     * empty. An empty stack changes nothing.
     */
    public final void popState() {
        if (!this.previousStates.isEmpty()) {
            this.previousStates.pop();
            Object topState = this.previousStates.isEmpty() ? ParserState.OPERATOR : this.previousStates.peek();
            Intrinsics.checkNotNullExpressionValue(topState, "previousStates.peek()");
            this.state = (ParserState) topState;
        }
    }

    public final void reset() {
        this.state = ParserState.OPERATOR;
        this.previousStates = new Stack();
    }

    static {
        // OPERATORS is read only in backtrack, where PERCENT is added to it, to decide whether a
        // rejected key replaces the trailing operator.
        char[] chars = "0123456789".toCharArray();

        DIGITS = chars;
        chars = "+×÷-".toCharArray();


        OPERATORS = chars;
        PLUS = '+';
        MINUS = '-';
        chars = "×÷".toCharArray();

        MULT_DIV_SYMBOLS = chars;
        PERCENT = '%';
    }

    /**
     * Has no members; the public constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

    }

    public enum ParserState {
        OPERATOR,
        NUMBER,
        DECIMAL,
        PERCENT,
        MUL_DIV,
        MINUS,
        INVALID

    }


}
