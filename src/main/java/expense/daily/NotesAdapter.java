/*
 * Shows Note objects as RecyclerView rows with the note's text and its date reformatted.
 * onCreateViewHolder inflates a row and wraps it in a NoteViewHolder that caches both text views.
 * onBindViewHolder fills those views from the note at that position and sets a long-press handler
 * that passes that note to the listener stored by setOnNoteClickListener.
 */
package expense.daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.Note;

import app.expense.ui.DateHelper;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

public final class NotesAdapter extends RecyclerView.Adapter {
    public static final Companion companion = new Companion(null);
    public static final int spanCount = 8;
    private NoteClickListener clickListener;
    private Context context;
    /**
     * Kept by reference, so the item count and the rows always follow the caller's current list
     * contents.
     */
    private ArrayList notes;

    public NotesAdapter(Context context, ArrayList notesList) {
        super();
        this.context = context;
        this.notes = notesList;
    }

    /**
     * Returns true so the long press counts as handled and no ordinary click follows it.
     */
    private static final boolean onLongClick(NotesAdapter notesAdapter, int position, View view) {
        final NoteClickListener noteClickListener = notesAdapter.clickListener;
        final Object object = notesAdapter.notes.get(position);

        noteClickListener.onNoteClick((Note) object);

        return true;
    }

    public final void setOnNoteClickListener(NoteClickListener onclicklistner) {
        clickListener = onclicklistner;
    }

    @Override
    public int getItemCount() {
        return this.notes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Each element must be a Note and each holder the NoteViewHolder made by
        // onCreateViewHolder, or these casts throw ClassCastException.
        final Object object = this.notes.get(position);
        final Note note = (Note) object;
        final NotesAdapter.NoteViewHolder vc = (NotesAdapter.NoteViewHolder) viewHolder;
        vc.getTitle().setText(note.getText());
        final TextView date = vc.getDate();
        final DateHelper dateHelper = new DateHelper(context);
        final DateHelper dateHelper2 = new DateHelper(context);
        final String dateText = note.getDate();
        // One helper parses the stored string as yyyy-MM-dd, and the other formats the result as
        // two-digit day, full month name, year and weekday name.
        date.setText(dateHelper.formatDate(dateHelper2.parseDateUs(dateText, "yyyy-MM-dd"), "dd, MMMM yyyy . EEEE"));

        // Replaced on every bind, so a recycled row reports the position it now shows.
        viewHolder.itemView.setOnLongClickListener(view -> {
            return

                    onLongClick(NotesAdapter.this, position, view);


        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.note_item, parent, false);
        return new NoteViewHolder(itemView);
    }

    public interface NoteClickListener {
        void onNoteClick(Note note);
    }

    public interface NoteLongClickListener extends NoteClickListener {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private TextView dateView;

        public NoteViewHolder(final View view) {
            super(view);
            final TextView note = (TextView) view.findViewById(ViewIds.note);
            titleView = note;
            final TextView dt = (TextView) view.findViewById(ViewIds.dt);
            dateView = dt;
        }

        public final TextView getDate() {
            return this.dateView;
        }

        public final TextView getTitle() {
            return this.titleView;
        }
    }
}
