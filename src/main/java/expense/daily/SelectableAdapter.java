/*
 * Tracks a multi-selection of adapter positions and attaches click and long-click handling to row
 * views for subclasses. applyClickEvents is called for each row. A long press turns selection mode
 * on, toggles the row and starts the ActionModeController on the first selection. In selection
 * mode clicks may toggle rows; otherwise a click reports the position to the
 * OnSelectionChangeListener and moves the lastPosition highlight. Every state change ends in a
 * notify call so that affected rows rebind.
 */
package expense.daily;

import android.util.SparseBooleanArray;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.caltetec.padmaja.expense.ActionModeController;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class SelectableAdapter extends RecyclerView.Adapter {

    /**
     * Despite the List type, selectAll reads each entry as a Number and uses its int value as a
     * position to select.
     */
    private List items = CollectionsKt.emptyList();
    private int activePosition = RecyclerView.NO_POSITION;
    @Nullable
    private OnSelectionChangeListener clickListener;
    @Nullable
    private ActionModeController longClickListener;

    /**
     * Holds only selected positions mapped to true. An unselected position is deleted rather than
     * set to false, so size() equals the selected count.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Turned on by any long press and off only by clearSelection or setSelectionEnabled; while on,
     * clicks take the selection branch of the click handler.
     */
    private boolean selectionEnabled;

    /**
     * Position of the last plainly clicked row, or -1 for none; kept apart from the
     * multi-selection.
     */
    private int lastPosition = -1;

    private boolean hasListeners() {
        return (clickListener != null || longClickListener != null);
    }

    private boolean canLongClick(boolean noLongClick) {
        return (longClickListener != null && !noLongClick);
    }

    /**
     * Ends selection mode and forgets the highlight and every selected position, then redraws all
     * rows.
     */
    public final void clearSelection() {
        lastPosition = -1;
        selectionEnabled = false;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public final List getItems() {
        return this.items;
    }

    public final int getSelectedCount() {
        return selectedItems.size();
    }

    public final int getLastPosition() {
        return lastPosition;
    }

    /**
     * Present keys are deleted and absent ones added, then only that row is rebound.
     */
    private void toggleSelection(int position) {
        activePosition = position;
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    /**
     * Marks the positions named by the entries of items, not indices 0..size-1, and leaves
     * selection mode as it is.
     */
    public final void selectAll() {
        int i = 0;
        for (int to = items.size(); i < to; i++) {
            Number element = (Number) items.get(i);
            SparseBooleanArray arr = selectedItems;
            int position = element.intValue();
            arr.put(position, true);
        }
        notifyDataSetChanged();
    }

    public final void setItems(List items) {
        this.items = items;
    }

    public final void setLastPosition(int position) {
        lastPosition = position;
    }

    public final void toggleAt(int pos) {
        if (pos == RecyclerView.NO_POSITION) {
            clearSelection();
        } else {
            this.toggleSelection(pos);
        }
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so positions come back in ascending order.
     */
    protected final List getSelectedPositions() {

        List positions = new ArrayList(selectedItems.size());
        int i = 0;
        for (int to = selectedItems.size(); i < to; ++i) {
            positions.add(selectedItems.keyAt(i));
        }
        return (List) positions;
    }

    public final void setSelectedPositions(List positions) {
        selectedItems.clear();
        int i = 0;
        for (int size = positions.size(); i < size; i++) {
            selectedItems.put(((Number) positions.get(i)).intValue(), true);
        }
        notifyDataSetChanged();
    }

    public final void setSelectionEnabled(boolean enabled) {
        selectionEnabled = enabled;
    }

    protected final SparseBooleanArray getSelection() {
        return selectedItems;
    }

    protected final void setClickListener(@Nullable SelectableAdapter.OnSelectionChangeListener listener) {
        clickListener = listener;
    }

    public final void setOnItemClickListener(@NotNull final SelectableAdapter.OnSelectionChangeListener listener) {
        clickListener = listener;
    }

    public final void setLongClickListener(@NotNull final ActionModeController listener) {
        longClickListener = listener;
    }

    // Both flags default to false when their bit (4, 8) is set in mask.
    public static void applyClickEvents$default(SelectableAdapter adapter, View view, int pos,
                                                boolean longClickSelectBysideKey,
                                                boolean noLongClick, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: applyClickEvents");
        }
        // With mask 4 only longClickSelectBysideKey is forced to false; with mask 12 both flags
        // are.
        adapter.applyClickEvents(view, pos,
                (mask & 4) != 0 ? false : longClickSelectBysideKey,
                (mask & 8) != 0 ? false : noLongClick);
    }

    public final void applyClickEvents(@NotNull View view, int pos ,
                                 boolean longClickSelectBysideKey ,
                                 boolean noLongClick) {

        // With neither listener set, the view is left untouched and gets no handlers.
        if (!hasListeners()) {
            return;
        }

        view.setOnClickListener(v -> {
            // longClickSelectBysideKey sends clicks down the selection branch even while selection
            // mode is off.
            if (longClickSelectBysideKey || selectionEnabled) {

                // Here a click toggles the row and reports it to the click listener only when
                // longClickSelectBysideKey is set. It then passes the controller's current action
                // mode to onActionModeStarted.
                if (!noLongClick) {
                    toggleSelection(pos);
                    if (clickListener != null) {
                        if (longClickSelectBysideKey && clickListener != null) {
                            clickListener.onSelectionChanged(pos);
                        }
                    }
                    if (longClickListener != null) {
                        longClickListener.onActionModeStarted(longClickListener.getActionMode());
                    }
                } else {
                    // With noLongClick, selection mode toggles nothing and the click acts like a
                    // plain one.
                    if (clickListener != null) {
                        clickListener.onSelectionChanged(pos);
                    }
                    // The old position is saved before it is overwritten, so both rows are
                    // rebound; for example, moving from 2 to 5 redraws rows 5 and 2.
                    final int oldLastPosition = lastPosition;
                    final int neweLastPosition = pos;
                    lastPosition = neweLastPosition;
                    notifyItemChanged(neweLastPosition);
                    notifyItemChanged(oldLastPosition);
                }


            } else {
                if (clickListener != null) {
                    clickListener.onSelectionChanged(pos);
                }
                final int oldLastPosition = lastPosition;
                final int neweLastPosition = pos;
                lastPosition = neweLastPosition;
                notifyItemChanged(neweLastPosition);
                notifyItemChanged(oldLastPosition);
            }
            notifyItemChanged(pos);

        });

        // Long presses are wired only when an ActionModeController is set and noLongClick is
        // false.
        if (canLongClick(noLongClick)) {
            view.setOnLongClickListener(v -> {
                selectionEnabled = true;
                // The count is taken before the toggle, so zero means this press makes the first
                // selection and starts the controller with haptic feedback. Otherwise the
                // controller's current action mode goes to onActionModeStarted.
                final int selected = getSelectedCount();
                toggleSelection(pos);
                if (selected == 0) {
                    if (longClickListener != null)
                        longClickListener.start();
                    v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                } else {
                    longClickListener.onActionModeStarted(longClickListener.getActionMode());
                }
                notifyItemChanged(pos);
                return true;
            });
        }
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(int positionClicked);
    }

}
