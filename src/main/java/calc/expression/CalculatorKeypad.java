package calc.expression;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Attaches a {@link CalculatorKeyboardView} to an amount field. While attached, focusing or
 * clicking the field hides the soft keyboard and shows the keypad in a popup at the bottom of
 * {@code rootView}; the keypad writes its results into the field through the field's own input
 * connection. Listeners are attached on construction.
 */
public final class CalculatorKeypad {

    private final View rootView;

    private final EditText amountText;

    private final CalculatorKeyboardView keyboardView;

    private final PopupWindow popup;

    public CalculatorKeypad(View rootView, EditText amountText) {
        this.rootView = rootView;
        this.amountText = amountText;
        Context context = amountText.getContext();
        this.keyboardView = new CalculatorKeyboardView(context, amountText.getText().toString(), null, 0);
        this.keyboardView.setInputConnection(amountText.onCreateInputConnection(new EditorInfo()));
        this.popup = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        this.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        attachListeners();
    }

    /** Attaches the focus and click listeners and shows the keypad if the field already has focus. */
    public void start() {
        attachListeners();
        if (amountText.hasFocus()) {
            show();
        }
    }

    /** Hides the keypad; the listeners stay attached, so focusing or clicking the field shows it again. */
    public void stop() {
        hide();
    }

    /** Clears the keypad's expression and result. */
    public void reset() {
        keyboardView.reset();
    }

    /** Evaluates the pending expression into the field. */
    public void evaluate() {
        keyboardView.evaluateExpression();
    }

    public void show() {
        Activity activity = ContextUtils.INSTANCE.getActivity(amountText.getContext());
        if (activity.isFinishing()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
        if (!popup.isShowing() && rootView.getWindowToken() != null) {
            popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void hide() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    private void attachListeners() {
        amountText.setShowSoftInputOnFocus(false);
        amountText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                show();
            } else {
                hide();
            }
        });
        amountText.setOnClickListener((view) -> show());
    }
}
