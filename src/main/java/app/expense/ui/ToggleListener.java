package app.expense.ui;

public interface ToggleListener {
    /**
     * @param buttonState the new state.
     */
    void onToggle(boolean buttonState);
}
