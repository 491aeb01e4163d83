/*
 * A horizontally scrolling strip of chips that lets the user choose an expense time period
 * (everything, one month, one year or a custom date range) and turns that choice into public query
 * fields. The init block inflates the chip layout and wires up a month layout, a year popup filled
 * from the years in ExpenseDatabase, and a click handler on every chip in chipContainer. It then
 * starts on the "all" period. selectChip highlights one chip, and applyPeriodType rewrites
 * dateExtra, datePattern, startDate and endDate and then calls onTimePeriodChangedListener.
 * Listeners should read those fields inside that callback.
 */
package com.caltetec.padmaja.expense.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Checkable
import android.widget.HorizontalScrollView
import android.widget.ListPopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import app.binding.MonthChipsBinding
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.MaterialDatePicker
import com.caltetec.padmaja.expense.ExpenseDatabase
import com.caltetec.padmaja.expense.customviews.monthview.MonthLayout
import app.expense.ui.DateHelper
import app.expense.ui.LayoutIds
import app.category2.ThemeColors
import listeners.TimePeriodListener
import java.util.Date

class TimePeriodSelectorView @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet : AttributeSet? = null,
    private val defStyleAttr : Int = 0
) :
    HorizontalScrollView(ctx, attributeSet, defStyleAttr) {

    private var binding: MonthChipsBinding
    var startDate: Date? = null
    var endDate: Date? = null
    var onTimePeriodChangedListener: TimePeriodListener? = null
    var dateExtra: String = "-"
    var datePattern: String = "%"

    val adapter: ArrayAdapter<String>

    // Selected period of this selector
    private var today = Date()
    private var month: String? =  null
    private var year: String? = null
    /**
     * Year used by the year period (type 2). It is kept apart from year, which only feeds the
     * month period.
     */
    private var selectedYear = 0

    init {
        val inflater =
            context
                .getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
        binding =
            MonthChipsBinding.inflate(
                inflater,
                this,
                true
            )
        val dh = DateHelper(context)
        today = Date()
        month = dh.formatDate(today, "MM")
        year = dh.formatDate(today, "yyyy")
        // The non-null assertion holds here because year was formatted on the line above.
        selectedYear = year!!.toInt()
        binding.monthLayout.setOnMonthChangedListener(
            object : MonthLayout.OnMonthChangedListener {
                // Any month change in the month layout switches the selector to the month period,
                // chip 1.
                override fun onMonthChanged(currentDate: Date) {
                    setMonth(dh.formatDate(currentDate, "MM"))
                    setYear(dh.formatDate(currentDate, "yyyy"))
                    applyPeriodType(1)
                    selectChip(1)
                }
            })

        val itemLayout = LayoutIds.listItem
        // toSet drops repeated years and keeps the order in which each first appears.
        val yearList = ExpenseDatabase(context).years.toSet().toList()
        adapter =
            ArrayAdapter(
                context,
                itemLayout,
                yearList,
            )

        val yearMenu =
            ListPopupWindow(
                context!!,
                null
            )
        yearMenu.setAnchorView(binding.chip)
        yearMenu.setAdapter(adapter)
        yearMenu.setOnItemClickListener(
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                selectedYear = adapter.getItem(position)!!.toInt()
                binding.chip.setText(selectedYear.toString())
                applyPeriodType(2)
                selectChip(2)
                yearMenu.dismiss()
            })
        // The year menu opens from the chip's close icon. A tap on the chip body goes through the
        // loop below and reapplies the current selectedYear.
        binding.chip.setOnCloseIconClickListener { view: View? ->
            yearMenu.show()
        }

        for (i in 0 until binding.chipContainer.getChildCount()) {
            binding.chipContainer.getChildAt(i)
                .setOnClickListener { v: View ->
                    val clickedIndex = (v.getParent() as ViewGroup).indexOfChild(v)
                    selectChip(clickedIndex)
                    // For index 3, the listener fires here with the previous fields still set,
                    // because the range is only stored once the picker is confirmed.
                    applyPeriodType(clickedIndex)
                }
        }
        // Initial state is "all": no dates and pattern "%".
        selectChip(0)
        applyPeriodType(0)
    }

    // Period types follow the chip order: 0 = all, 1 = month, 2 = year, 3 = custom range
    private fun applyPeriodType(periodType: Int) {
        when (periodType) {
            0 -> {
                dateExtra = "-"
                startDate = null
                endDate = null
                datePattern = "%"
            }

            1 -> {
                startDate = null
                endDate = null
                // With year "2024" and month "03", dateExtra becomes "2024-03-" and datePattern
                // becomes "2024-03-%".
                dateExtra = year + "-" + month + "-"
                datePattern = "$year-$month-%"
            }

            2 -> {
                startDate = null
                endDate = null
                // With selectedYear 2023, this gives "2023-" and "2023-%".
                dateExtra = "$selectedYear-"
                datePattern = "$selectedYear-%"
            }

            // Only opens the picker; the fields change later in its positive-button callback.
            3 -> getDateRange()
            else -> {
                // datePattern is left as it was for unknown types.
                startDate = null
                endDate = null
                dateExtra = "-"
            }
        }
        onTimePeriodChangedListener?.onTimePeriodChanged()
    }

    private fun selectChip(index: Int) {
        for (i in 0 until binding.chipContainer.childCount) {
            // Selected, pressed and checked are all set so that exactly one chip looks active. An
            // index outside the children leaves none active.
            binding.chipContainer.getChildAt(i).isSelected = (i == index)
            binding.chipContainer.getChildAt(i).isPressed = (i == index)
            if (binding.chipContainer.getChildAt(i) is Checkable)
                (binding.chipContainer.getChildAt(i) as Checkable).isChecked =
                    (i == index)
        }
    }

    private fun getDateRange() {
        val picker =
            MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener {
            // it is the picker's pair of selected day values in milliseconds. Each value is passed
            // through removeTimeZoneOffset before it is stored.
            startDate =
                ThemeColors
                    .ColorResolver
                    .removeTimeZoneOffset(it.first)
            endDate =
                ThemeColors
                    .ColorResolver
                    .removeTimeZoneOffset(it.second)

            if (startDate != null && endDate != null) {
                val dh = DateHelper(context)
                val formattedStart =
                    dh.formatDate(startDate, DateHelper.DATE_FORMAT)
                val formattedEnd =
                    dh.formatDate(endDate, DateHelper.DATE_FORMAT)
                val chipText = "$formattedStart - $formattedEnd"
                // Assumes the fourth child is a Chip; it shows the chosen range as its label.
                val chip = binding.chipContainer.getChildAt(3) as Chip
                chip.setText(chipText)
                // Both string fields are emptied, so a custom range is carried only by startDate
                // and endDate.
                dateExtra = ""
                datePattern = ""
                onTimePeriodChangedListener
                    ?.onTimePeriodChanged()
            }
        }

        // The picker needs the activity's fragment manager. Any context that is neither an
        // AppCompatActivity nor a ContextThemeWrapper around one causes a ClassCastException.
        val fragmentManager: FragmentManager =
            if (context is AppCompatActivity) {
                (context as AppCompatActivity).supportFragmentManager
            } else {
                val themeWrapper = context as ContextThemeWrapper
                (themeWrapper.baseContext as AppCompatActivity).supportFragmentManager
            }
        picker.show(
            fragmentManager,
            "Date Picker"
        )
    }

    /**
     * Accepts "all", a year-month string such as "2024-03" (year "2024", month "03"), or an Int
     * year. Any other type is ignored, and a string without "-" throws on index 1.
     */
    fun setPeriod(intentDatePattern: Any) {
        if (intentDatePattern is String) {
            if (intentDatePattern == "all") {
                applyPeriodType(
                    0
                )
                selectChip(
                    0
                )
            } else {
                year = intentDatePattern
                    .toString()
                    .split("-")[0]
                month = intentDatePattern
                    .toString()
                    .split("-")[1]
                // Moves the month layout to the same month so it matches the chip state.
                binding.monthLayout.setYearMonth(month!!.toInt(), year!!.toInt())
                applyPeriodType(
                    1
                )
                selectChip(
                    1
                )
            }
        } else if (intentDatePattern is Int) {
            selectedYear = intentDatePattern
            // Keeps the year chip's label in step with selectedYear.
            binding.chip.setText(intentDatePattern.toString())
            applyPeriodType(
                2
            )
            selectChip(
                2
            )
        }
    }

    /**
     * Neither setter notifies the listener. The value only takes effect at the next
     * applyPeriodType(1).
     */
    fun setMonth(month: String?) {
        this.month = month
    }

    fun setYear(year: String?) {
        this.year = year
    }

    companion object {
        const val maxChips = 8
    }
}
