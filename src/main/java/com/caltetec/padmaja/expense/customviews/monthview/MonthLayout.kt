/*
 * Shows a month-and-year title between next and previous arrows, and changes the month either by
 * stepping with the arrows or by choosing from a MonthPickerHelper dialog opened by tapping the
 * title. Construction inflates the row, applies optional android:textSize and android:textColor
 * values, reads the short-month flag and draws the title. Arrow taps and picker selections update
 * currentDate, redraw the title and then call the OnMonthChangedListener, which must be set first
 * because the field is lateinit. setDateAndNotify does the same for a date supplied by the caller,
 * while setYearMonth changes the title without notifying.
 */
package com.caltetec.padmaja.expense.customviews.monthview

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.expense.ui.DateHelper as DateFormatter
import app.expense.ui.MonthPickerHelper
import app.expense.ui.MonthSelectedListener
import app.expense.ui.StyleableIds
import app.binding.ImageRowBinding
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date

class MonthLayout @JvmOverloads constructor(activity: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(activity, attributes, defStyleAttr) {

    private lateinit var onMonthChangedListener: OnMonthChangedListener
    /**
     * Holds some day inside the shown month; only its month and year reach the title.
     */
    var currentDate: Date = Date()

    private lateinit var binding: ImageRowBinding
    private var useShortMonth = false

    init {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ImageRowBinding.inflate(layoutInflater, this, true)

        val textSize = attributes?.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize")
        if (textSize != null) {
            val sizeArr = textSize.split("sp")
            // The text before "sp" becomes the size, so "18sp" splits to "18" and sets 18f, which
            // TextView.setTextSize(float) treats as sp.
            binding.textView.textSize = sizeArr[0].toFloat()
        }
        try {
            // The attribute holds a resource reference such as "@<id>"
            val textColorValue = attributes?.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor")
            if (textColorValue != null) {
                // Same '@'-prefixed resource-id parsing as the text color; a
                // Resources.NotFoundException skips the flag read below, leaving useShortMonth
                // false.
                val color = ContextCompat.getColor(activity, Integer.parseInt(textColorValue.substring(1)))
                binding.textView.setTextColor(color)
                binding.imageView1.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                binding.imageView2.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }

            val ta = context.obtainStyledAttributes(attributes, StyleableIds.layout, defStyleAttr, 0)
            // The inner finally recycles the TypedArray even if reading the flag throws.
            try {
                useShortMonth = ta.getBoolean(StyleableIds.useShortMonth, false)
            } finally {
                ta.recycle()
            }
        } catch (_: Resources.NotFoundException) {
        }
        updateTitle()
        // imageView1 moves one month forward and imageView2 one month back.
        binding.imageView1.setOnClickListener { onNextClick(it) }
        binding.imageView2.setOnClickListener { onPrevClick(it) }
        binding.textView.setOnClickListener { showMonthPicker(it) }
    }

    private fun onNextClick(v: View?) {
        // setMonth runs before updateTitle so the title shows the new month, and the listener is
        // called last with that date.
        setMonth(1)
        updateTitle()
        onMonthChangedListener.onMonthChanged(currentDate)
    }

    private fun onPrevClick(v: View?) {
        setMonth(-1)
        updateTitle()
        onMonthChangedListener.onMonthChanged(currentDate)
    }

    private fun showMonthPicker(view: View?) {
        val picker = MonthPickerHelper(context)
        val calendar = Calendar.getInstance().apply {
            setTime(currentDate)
        }
        picker.showMonthPicker(object : MonthSelectedListener {
            override fun onMonthSelected(month: Int, year: Int) {
                // The picker works with 1-based months, as the MONTH + 1 passed in below shows, so
                // month - 1 converts back to Calendar's 0-based month.
                currentDate = DateFormatter(context).makeDate(10, month - 1, year)
                updateTitle()
                onMonthChangedListener.onMonthChanged(currentDate)
                // Both the select and cancel paths close the picker themselves.
                picker.dismissPicker()
            }

            override fun onCancel() {
                picker.dismissPicker()
            }
        }, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))
    }

    private fun updateTitle() {
        binding.textView.text = DateFormatter(context).formatDate(currentDate, if (useShortMonth) "MMM yyyy" else "MMMM yyyy")
    }

    fun setDateAndNotify(date: Date) {
        currentDate = date
        updateTitle()
        onMonthChangedListener.onMonthChanged(currentDate)
    }

    fun setYearMonth(month: Int, year: Int) {
        Calendar.getInstance().apply { setTime(currentDate) }
        // Unlike setDateAndNotify, this does not call the listener, so the title can be synced
        // without triggering a change callback.
        currentDate = DateFormatter(context).makeDate(10, month - 1, year)
        updateTitle()
    }

    // Moves to the first or last day of the month, then one day further into the adjacent month
    private fun setMonth(direction: Int) {
        // Starting from the 15th of January, direction 1 sets the 31st and then adds a day to
        // reach the 1st of February, while direction -1 sets the 1st and then subtracts a day to
        // reach the 31st of December of the previous year. Starting from the first or last day
        // avoids clamping at month ends, and a larger magnitude adds more days, not more months.
        val calendar = Calendar.getInstance().apply {
            setTime(currentDate)
            set(Calendar.DATE, if (direction < 0) this.getActualMinimum(Calendar.DATE) else getActualMaximum(Calendar.DATE))
        }
        calendar.add(Calendar.DAY_OF_YEAR, direction)
        currentDate = calendar.time
    }

    fun setOnMonthChangedListener(onMonthChangedListener: OnMonthChangedListener) {
        this.onMonthChangedListener = onMonthChangedListener
    }

    /**
     * As a fun interface, it lets callers pass a Kotlin lambda to setOnMonthChangedListener.
     */
    fun interface OnMonthChangedListener {
        fun onMonthChanged(date: Date)
    }
}
