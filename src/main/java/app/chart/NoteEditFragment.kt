/*
 * Shows a fragment that switches between a month list of daily notes and a single-note text
 * editor, and isEditing decides which one is visible. toggleEditing flips that flag and calls
 * updateEditToggle, which swaps the activity's floating button icon and then calls either
 * showEditor or loadNotesForDate. Picking a note in the list, or any day view date change, loads
 * that date's text into editedText before showEditor displays it. The flag, noteDate and unsaved
 * text survive in the instance state bundle. A shared ExpenseViewModel pushes date changes and
 * save or toggle requests into the fragment.
 */
package app.chart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EntryFormBinding
import app.expense.ui.DateHelper
import app.expense.ui.DrawableIds
import app.expense.ui.ExpenseViewModel
import model.Note
import com.caltetec.padmaja.expense.ExpenseDatabase
import com.caltetec.padmaja.expense.activities.MainActivity
import com.caltetec.padmaja.expense.customviews.monthview.MonthLayout
import expense.daily.NotesAdapter
import java.util.Date
import listeners.DateChangeListener

class NoteEditFragment : Fragment() {
    /**
     * Text that showEditor puts in the input; it is captured from the input in onPause and
     * reloaded from the database whenever the day view date changes.
     */
    var editedText: String? = null
    /**
     * Date of the note being edited; onCreate sets it and onCreateView resets it on a fresh start,
     * so it is initialised before onStart reads it.
     */
    lateinit var noteDate: Date
    private var adapter: NotesAdapter? = null

    private var viewModel: ExpenseViewModel? = null
    var isEditing = false
        private set
    private lateinit var binding: EntryFormBinding

    /**
     * Queries the notes whose date string matches the year and month of the month view's current
     * date, using the pattern "yyyy-MM-%" filled with those fields; the argument plays no part in
     * the query and only picks a scroll position.
     */
    private fun loadNotesForDate(date: Date?) {
        val monthStr =
            DateHelper(context).formatDateUs(binding.monthView.currentDate, "MM")
        val yearStr =
            DateHelper(context).formatDateUs(binding.monthView.currentDate, "yyyy")
        val notes =
            ExpenseDatabase(activity).getNotes(" where date like '$yearStr-$monthStr-%'")
        adapter = NotesAdapter(requireContext(), notes)

        // A click moves the day view to the note's date, whose listener loads that note's text and
        // shows the editor; toggleEditing then switches the flag on.
        adapter!!.setOnNoteClickListener(object : NotesAdapter.NoteClickListener {
            override fun onNoteClick(note: Note) {
                binding.dayView
                    .setDateAndNotify(
                        DateHelper(context).parseDateUs(note.date, "yyyy-MM-dd")
                    )
                toggleEditing()
            }
        })
        // Stays -1 when date is null or no note has that yyyy-MM-dd string, and then no scroll
        // happens.
        var index = -1
        if (date != null) index = notes.indexOfFirst {
            (it as Note).date == DateHelper(context).formatDateUs(date, "yyyy-MM-dd")
        }

        if (index > 0) {
            binding.recyclerView.scrollToPosition(index)
        }

        binding.recyclerView.adapter = adapter
        binding.noteInput.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.monthView.visibility = View.VISIBLE
        binding.summaryCard.visibility = View.VISIBLE
        // titleText is shown only when the month has no notes.
        if ((notes.isEmpty())) {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    /**
     * Fills the input from editedText and hides the list, month view, summary card and title.
     */
    private fun showEditor() {
        binding.noteInput.setText(editedText)

        binding.contentLayout.visibility = View.VISIBLE
        binding.noteInput.visibility = View.VISIBLE
        binding.noteInput.requestFocus()
        binding.recyclerView.visibility = View.GONE
        binding.monthView.visibility = View.GONE
        binding.summaryCard.visibility = View.GONE
        binding.titleText.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved bundle the flag starts false and the date is today.
        isEditing = savedInstanceState?.getBoolean(IS_EDITING_KEY, false) ?: false
        val savedDate = savedInstanceState?.getString(NOTE_DATE_KEY)
        noteDate = if (savedDate.isNullOrBlank()) {
            Date()
        } else {
            DateHelper(context).parseDateUs(savedDate, "yyyy-MM-dd")
        }
        // Text saved while editing wins; otherwise the stored note for noteDate is read from the
        // database.
        editedText = savedInstanceState?.getString(EDITED_TEXT_KEY)
            ?: ExpenseDatabase(activity).getNoteText(
                DateHelper(context).formatDateUs(noteDate, "yyyy-MM-dd")
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without saved state, the view starts in list mode on today's date.
        if (savedInstanceState == null) {
            this.noteDate = Date()
            this.isEditing = false
        }

        binding = EntryFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Kept so that onResume's updateEditToggle refills the input with what was typed.
        editedText = binding.noteInput.text.toString()
    }

    override fun onResume() {
        super.onResume()
        updateEditToggle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_EDITING_KEY, this.isEditing)
        outState.putString(NOTE_DATE_KEY, DateHelper(context).formatDateUs(noteDate, "yyyy-MM-dd"))
        // Text is saved only in edit mode and only while the fragment is attached; otherwise
        // onCreate falls back to the database text.
        if (isEditing && isAdded) {
            outState.putString(EDITED_TEXT_KEY, binding.noteInput.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity()).get<ExpenseViewModel>(
            ExpenseViewModel::class.java
        )
        viewModel?.getDate()?.observe(getViewLifecycleOwner()) { date ->
            binding.monthView.setDateAndNotify(date as Date)
        }

        // The value 23 asks for a save, or opens today's note when not editing; 24 leaves edit
        // mode and is ignored when not editing.
        viewModel?.getMonth()?.observe(getViewLifecycleOwner()) { n ->
            if (n == 23) {
                saveCurrentNote()
            } else if (n == 24 && isEditing) {
                toggleEditing()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        binding.monthView.setOnMonthChangedListener(object : MonthLayout.OnMonthChangedListener {
            override fun onMonthChanged(currentDate: Date) {
                loadNotesForDate(currentDate)
            }
        })

        binding.dayView
            .setActivity(
                requireActivity() as AppCompatActivity
            )
        binding.dayView
            .setOnMonthChangedListener(object : DateChangeListener {
                override fun onDateChanged(currentDate: Date) {
                    noteDate = currentDate
                    editedText = ExpenseDatabase(activity).getNoteText(
                        DateHelper(
                            context
                        )
                            .formatDateUs(noteDate, "yyyy-MM-dd")
                    )
                    showEditor()
                }
            })

        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        // setDateAndNotify fires onDateChanged, which overwrites editedText with the database
        // text, so the restored text is put back afterwards for onResume to show.
        if (isEditing) {
            val restoredText = editedText
            binding.dayView.setDateAndNotify(noteDate)
            editedText = restoredText
        }
    }

    /**
     * The button is hidden before its icon changes and shown again afterwards; in edit mode the
     * editor is shown, otherwise the month list reloads.
     */
    fun updateEditToggle() {
        (requireActivity() as MainActivity)
            .binding
            .fab.hide()

        if (isEditing) {
            (requireActivity() as MainActivity)
                .binding
                .fab
                .setImageResource(DrawableIds.editingIcon)
            showEditor()
        } else {
            (requireActivity() as MainActivity)
                .binding
                .fab.setImageResource(DrawableIds.listIcon)
            loadNotesForDate(null)
        }

        (requireActivity() as MainActivity)
            .binding
            .fab.show()
    }

    /**
     * Outside edit mode, today's date is set on the day view, which loads its note and opens the
     * editor, and toggleEditing then turns edit mode on. In edit mode the input text is saved
     * under the day view's date, the keyboard is hidden, and toggleEditing returns to the list.
     */
    fun saveCurrentNote() {
        if (!isEditing) {
            binding.dayView.setDateAndNotify(Date())
        } else {
            ExpenseDatabase(activity).saveNote(
                binding.noteInput.getText().toString(),
                DateHelper(context).formatDateUs(binding.dayView.date, "yyyy-MM-dd")
            )
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                (requireActivity() as MainActivity)
                    .binding
                    .fab.windowToken, 0
            )
        }
        toggleEditing()
    }

    /**
     * Each call flips the mode, redraws the screen for it, and publishes the new flag to the view
     * model's loading value.
     */
    fun toggleEditing() {
        isEditing = !isEditing
        updateEditToggle()
        viewModel?.loading?.setValue(isEditing)
    }

    /**
     * Bundle keys for the edit flag, the unsaved text and the yyyy-MM-dd note date.
     */
    companion object {
        private const val IS_EDITING_KEY = "IS_EDITING_KEY"
        private const val EDITED_TEXT_KEY = "EDITED_TEXT_KEY"
        private const val NOTE_DATE_KEY = "NOTE_DATE_KEY"
    }
}
