/*
 * Turns a calculator keypad into an arithmetic expression shown in textView1, evaluates it to a
 * BigDecimal shown in editText, and commits the rounded result to an outside InputConnection. Key
 * clicks go through onClick to appendInput or appendOperator, which feed the ExpressionParser and
 * rebuild the expression text in its callbacks. Once the parser reports an accepting state,
 * evaluate runs. Numbers are displayed with the locale decimal separator and converted back to '.'
 * before evaluation. An evaluation error shows "Error" and disables the keypad until reset;
 * results are committed only after setInputConnection supplies a target.
 */
package calc.expression;

import app.binding.ContentFormBinding;
import app.expense.ui.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.caltetec.padmaja.expense.AmountFormatter;

import errors.ExpressionException;

import evaluator.DecimalRounder;
import evaluator.ExpressionBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CalculatorKeyboardView extends LinearLayout
        implements View.OnClickListener {

    /**
     * Characters replayed through appendInput during construction; null starts with an empty
     * expression.
     */
    private final String initialText;

    /**
     * Receives the rounded result; set through setInputConnection and may stay null, in which case
     * every commit step is skipped.
     */
    private InputConnection inputConnection;

    /**
     * Connection to this view's own editText, created in initViews; onClick ignores all keys while
     * it is null.
     */
    private InputConnection editorConnection;

    private ContentFormBinding binding;

    /**
     * Holds the last operator in ASCII form ('*', '/') even though the display uses '×' and '÷';
     * reset sets it back to a space.
     */
    private char pendingOperator = ' ';

    /**
     * Maps button ids to the character they append; onClick falls back to this map for every id it
     * does not handle itself.
     */
    private final SparseArray<Character> buttonChars = new SparseArray<>();

    /**
     * Stays '.' until initViews reads the locale symbol; formatResult and normalizeNumber convert
     * between this and '.'.
     */
    private char decimalSeparator = '.';

    private final ExpressionParser calculator = new ExpressionParser();

    public CalculatorKeyboardView(final Context context, String initialText, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initialText = initialText;
        this.initViews(context);
    }

    /**
     * A result containing '-' is never committed, so negative results are not sent to the target;
     * both texts must also be non-blank.
     */
    private final boolean canCalculate() {
        return !StringsKt.contains((CharSequence) binding.editText.getText(), (CharSequence) "-", false)
                && !StringsKt.isBlank(binding.editText.getText())
                && !StringsKt.isBlank(binding.textView1.getText());
    }

    /**
     * The parser passes an operator to the callback, which appends operator then symbol to the
     * expression, e.g. "12" with '+' and '3' becomes "12+3"; evaluation follows only when the
     * parser is in an accepting state.
     */
    private final void appendInput(char symbol) {
        calculator.addChar(symbol, new Function1<Character, Unit>() {
                    public void update(Character operator) {
                        binding.textView1.setText(CalculatorKeyboardView.this.formatResult(String.valueOf(binding.textView1.getText()) + operator + symbol));
                    }

                    @Override
                    public Unit invoke(Character operator) {
                        update(operator);
                        return Unit.INSTANCE;
                    }
                }
        );

        if (calculator.isAcceptingState()) {
            this.evaluate();
        }

    }

    /**
     * The callback's ix is how many trailing characters to drop before appending, e.g. "12+" with
     * ix 1 and '×' becomes "12×"; the editor field is then cleared.
     */
    private final void appendOperator(char operator) {
        calculator.addCharOrRollback(operator, new Function1<Integer, Unit>() {
                    public void update(int ix) {
                        if (binding.textView1.getText().length() > 0) {
                            binding.textView1.setText(CalculatorKeyboardView.this.formatResult(binding.textView1.getText().subSequence(0, binding.textView1.getText().length() - ix).toString() + operator));
                        }

                    }

                    @Override
                    public Unit invoke(Integer ix) {
                        update(ix);
                        return Unit.INSTANCE;
                    }
                }
        );

        this.deleteAroundCursor(editorConnection);
    }

    /**
     * Reverses formatResult so BigDecimal and the evaluator see '.', e.g. "1,5" with a ','
     * separator becomes "1.5"; the literal text "null" is also removed.
     */
    private final String normalizeNumber(String text) {
        return StringsKt.replace(StringsKt.replace(text, decimalSeparator, '.', false), "null", "", false);
    }

    /**
     * Runs after a backspace: the parser drops its last state and the expression is re-evaluated
     * if it still accepts; an empty expression resets everything.
     */
    private final void onEnterPressed() {
        if (!StringsKt.isBlank(binding.textView1.getText())) {
            calculator.popState();
            if (!calculator.isAcceptingState()) {
                return;
            }

            this.evaluate();
        } else {
            reset();
        }

    }

    /**
     * Pipeline: normalize separators, rewrite symbols and percentages, evaluate, trim trailing
     * zeros, then round and commit to the target. The regex trim turns "12.500" into "12.5" and
     * "12.000" into "12".
     */
    private final void evaluate() {

        try {
            if (StringsKt.isBlank(binding.textView1.getText())) {
                return;
            }

            String preprocessExpression = preprocessExpression(normalizeNumber(binding.textView1.getText().toString()));
            Log.d("Expression", preprocessExpression);
            BigDecimal calculatedResult = ExpressionBuilder.bigDecimalInstance()
                    .expression(preprocessExpression)
                    .withOption(false)
                    .withLogger((line) -> {
                        Log.d("Expression log", line);
                    })
                    .buildAndCalc();
            // Drop trailing zeros after the decimal point
            binding.editText.setText(formatResult(new Regex("^(^-?[\\d,]+)$|^(^-?[\\d,]+)\\.0*$|^(^-?[\\d,]+\\.[0-9]*?)0*$").replace(calculatedResult.toPlainString(), "$1$2$3")));

            // The target is cleared first so the committed value replaces its contents instead of
            // being inserted beside them.
            this.deleteAroundCursor(inputConnection);
            if (canCalculate() && inputConnection != null) {
                String num = normalizeNumber(binding.editText.getText().toString());
                // Rounds to the fraction digits given by AmountFormatter before converting back to
                // the locale separator.
                BigDecimal rounded = DecimalRounder.round(
                        new BigDecimal(num),
                        new AmountFormatter(getContext()).getFractionDigits());
                inputConnection.commitText(formatResult(rounded.toString()), 0);
            }
        } catch (ExpressionException exp) {
            Log.d("Expression ", String.valueOf(exp.getMessage()));
            binding.editText.setText("Error");
            disableKeys();
        }

    }

    /**
     * Clears the whole field whatever the cursor position: it asks for as many characters before
     * and after the cursor as the full text holds. For "123" with the cursor after "1" this
     * deletes 1 before and 2 after.
     */
    private final void deleteAroundCursor(InputConnection connection) {
        if (connection != null) {
            CharSequence textToDelete = connection.getExtractedText(new ExtractedTextRequest(), 0).text;
            CharSequence beforeText = connection.getTextBeforeCursor(textToDelete.length(), 0);
            CharSequence afterText = connection.getTextAfterCursor(textToDelete.length(), 0);
            connection.deleteSurroundingText(beforeText.length(), afterText.length());
        }

    }

    /**
     * Removes one character before the cursor, or the selection if there is one, then drops the
     * last expression character. Callers must ensure the expression is not empty.
     */
    private final void backspace() {
        if (TextUtils.isEmpty(editorConnection.getSelectedText(0))) {
            editorConnection.deleteSurroundingText(1, 0);
        } else {
            editorConnection.commitText("", 1);
        }

        TextView target = binding.textView1;
        CharSequence subsequence = binding.textView1.getText().subSequence(0, binding.textView1.getText().length() - 1);
        target.setText(formatResult(subsequence.toString()));
    }

    /**
     * Replaces '×' and '÷' with '*' and '/', then rewrites percentages. "50%" becomes "(50*0.01)".
     * "200+10%" becomes "200*(1+(10*0.01))", which is 220, and "200*10%" becomes
     * "200*(1*(10*0.01))", which is 20.
     */
    private final String preprocessExpression(final String expression) {
        Log.d("Expression", expression);
        String firstPass = StringsKt.replace(StringsKt.replace(expression, '×', '*', false), '÷', '/', false);
        // A leading percentage becomes a factor, a percentage after an operator applies to the preceding value
        String secondPass = new Regex("^(-?\\d+(\\.\\d+)?)%").replace(firstPass, "($1*0.01)");
        String thirdPass = new Regex("([\\+\\-\\*\\/])(-?\\d+(\\.\\d+)?)%").replace(secondPass, "*(1$1($2*0.01))");
        Log.d("Expression", "After " + thirdPass);

        return thirdPass;
    }

    /**
     * Disables every child of containerLayout, then enables textView12 again as the only usable
     * key.
     */
    private final void disableKeys() {
        Iterator iterator = ViewGroupKt.getChildren(binding.containerLayout).iterator();

        while (iterator.hasNext()) {
            View button = (View) iterator.next();
            button.setEnabled(false);
        }

        binding.textView12.setEnabled(true);
    }

    /**
     * Re-enables every child of containerLayout; reset calls this to undo disableKeys.
     */
    private final void enableKeys() {
        Iterator iterator = ViewGroupKt.getChildren(binding.containerLayout).iterator();

        while (iterator.hasNext()) {
            View button = (View) iterator.next();
            button.setEnabled(true);
        }

    }

    /**
     * Converts '.' to the locale separator for display and removes any literal "null" text.
     */
    private final String formatResult(final String text) {

        return StringsKt.replace(
                StringsKt.replace(
                        text,
                        '.',
                        decimalSeparator,
                        false
                ),
                "null",
                "",
                false
        );
    }

    /**
     * The binding must exist before the editor connection is made, and the separator is read
     * before initialText is replayed and before the decimal key is mapped. The replay runs before
     * any listener is attached.
     */
    private final void initViews(final Context context) {
        ContentFormBinding contentFormBinding = ContentFormBinding.inflate(LayoutInflater.from(context), this, true);
        binding = contentFormBinding;
        editorConnection = binding.editText.onCreateInputConnection(new EditorInfo());
        decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        binding.textView15.setText(String.valueOf(decimalSeparator));

        if (initialText != null) {
            CharSequence chars = initialText;
            Collection<Unit> results = new ArrayList<>(chars.length());
            int index = 0;

            for (int length = chars.length(); index < length; ++index) {
                char item = chars.charAt(index);
                appendInput(item);
                results.add(Unit.INSTANCE);
            }
        }

        buttonChars.put(ViewIds.button1, '1');
        buttonChars.put(ViewIds.button2, '2');
        buttonChars.put(ViewIds.button3, '3');
        buttonChars.put(ViewIds.button4, '4');
        buttonChars.put(ViewIds.button5, '5');
        buttonChars.put(ViewIds.button6, '6');
        buttonChars.put(ViewIds.button7, '7');
        buttonChars.put(ViewIds.button8, '8');
        buttonChars.put(ViewIds.button9, '9');
        buttonChars.put(ViewIds.button0, '0');
        // The decimal key appends the locale separator rather than '.', and normalizeNumber
        // converts it before evaluation.
        buttonChars.put(ViewIds.buttonDecimal, decimalSeparator);
        buttonChars.put(ViewIds.buttonPlus, '+');
        buttonChars.put(ViewIds.buttonMinus, '-');
        buttonChars.put(ViewIds.buttonMultiply, '×');
        buttonChars.put(ViewIds.buttonDivide, '÷');
        buttonChars.put(ViewIds.buttonPercent, '%');
        binding.textView2.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        binding.textView6.setOnClickListener(this);
        binding.textView7.setOnClickListener(this);
        binding.textView8.setOnClickListener(this);
        binding.textView9.setOnClickListener(this);
        binding.textView10.setOnClickListener(this);
        binding.textView11.setOnClickListener(this);

        binding.textView15.setOnClickListener(this);
        binding.textView14.setOnClickListener(this);
        binding.textView13.setOnClickListener(this);

        binding.textView19.setOnClickListener(this);
        binding.textView17.setOnClickListener(this);
        binding.textView16.setOnClickListener(this);
        binding.textView12.setOnClickListener(this);

        binding.textView18.setOnClickListener(this);
        // Evaluates and continues the expression from the result
        binding.textView20.setOnClickListener((view) -> {
            // Evaluates, clears the expression and parser, then replays each character of the
            // displayed result through appendInput so the result starts a new expression; "7.5"
            // replays '7', '.' and '5'.
            CalculatorKeyboardView.this.evaluate();
            binding.textView1.setText("");
            CalculatorKeyboardView.this.calculator.reset();
            CharSequence result = binding.editText.getText();
            Collection<Unit> results = new ArrayList<>(result.length());
            for (int index = 0; index < result.length(); index++) {
                CalculatorKeyboardView.this.appendInput(result.charAt(index));
                results.add(Unit.INSTANCE);
            }
        });
        // Commits the rounded result only when canCalculate allows it, then sends IME_ACTION_DONE
        // to the target.
        binding.button.setOnClickListener((v) -> {
            if (CalculatorKeyboardView.this.canCalculate()) {
                CalculatorKeyboardView.this.deleteAroundCursor(CalculatorKeyboardView.this.inputConnection);
                if (CalculatorKeyboardView.this.inputConnection != null) {
                    BigDecimal num = DecimalRounder.round(
                            new BigDecimal(normalizeNumber(binding.editText.getText().toString())),
                            new AmountFormatter(context).getFractionDigits());
                    CalculatorKeyboardView.this.inputConnection.commitText(CalculatorKeyboardView.this.formatResult(num.toString()), 0);
                }

                if (inputConnection != null) {
                    inputConnection.performEditorAction(EditorInfo.IME_ACTION_DONE);
                }
            }

        });
    }

    /**
     * Percent evaluates immediately after its operator is added; backspace re-evaluates through
     * onEnterPressed only while the expression is non-blank.
     */
    public void onClick(View view) {
        if (editorConnection == null) return;

        int i = view.getId();
        if (i == ViewIds.buttonBackspace) {
            if (!StringsKt.isBlank(binding.textView1.getText())) {
                backspace();
                onEnterPressed();
            }
        } else if (i == ViewIds.buttonPlus) {
            this.appendOperator('+');
            pendingOperator = '+';
        } else if (i == ViewIds.buttonMinus) {
            this.appendOperator('-');
            pendingOperator = '-';
        } else if (i == ViewIds.buttonMultiply) {
            this.appendOperator('×');
            pendingOperator = '*';
        } else if (i == ViewIds.buttonDivide) {
            this.appendOperator('÷');
            pendingOperator = '/';
        } else if (i == ViewIds.buttonPercent) {
            this.appendOperator('%');
            pendingOperator = '%';
            this.evaluate();
        } else if (i == ViewIds.buttonClear) {
            this.reset();
        } else {
            Character value = buttonChars.get(view.getId());
            appendInput(value);
        }

    }

    /**
     * Clears both texts, the parser, the editor and the target, then re-enables the keypad
     * disabled after an error.
     */
    public final void reset() {
        pendingOperator = ' ';
        binding.textView1.setText("");
        binding.editText.setText("");
        calculator.reset();
        this.deleteAroundCursor(editorConnection);
        this.deleteAroundCursor(inputConnection);
        enableKeys();
    }

    /**
     * Public entry point to run evaluate from outside the view.
     */
    public final void evaluateExpression() { evaluate(); }

    /**
     * Must be called before results can be committed; until then evaluate only updates editText.
     */
    public final void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }
}
