/*
 * Shows one chosen day as a day number, weekday name and month-year label, with two icons that
 * step the date one day forward or back and, once setActivity is called, a Material date picker
 * opened by tapping any label. Construction inflates the bound layout, applies an optional
 * android:textColor reference to the labels and icons, reads the short-month flag and draws the
 * labels. Each change path (icon taps, picker confirmation, setDateAndNotify) stores the new date,
 * refreshes the labels through updateLabels and reports the date to the DateChangeListener. That
 * listener must be registered through setOnMonthChangedListener before any of these paths runs,
 * because the field is lateinit.
 */
package com.caltetec.padmaja.expense.customviews.dayview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.datepicker.MaterialDatePicker
import app.expense.ui.DateHelper as DateFormatter
import app.expense.ui.DrawableIds
import app.expense.ui.StyleableIds
import app.expense.ui.ViewIds
import app.binding.ItemInfoBinding
import java.util.Calendar
import java.util.Date
import listeners.DateChangeListener
import app.category2.ThemeColors.ColorResolver

class DayLayout @JvmOverloads constructor(ctx: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(ctx, attributes, defStyleAttr) {

    /**
     * Set only through setOnMonthChangedListener; icon taps, the picker callback and
     * setDateAndNotify all read it, so a date change before registration throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateChangeListener: DateChangeListener
    /**
     * Assigning this property directly neither refreshes the labels nor notifies the listener;
     * setDateAndNotify does both.
     */
    var date: Date = Date()

    private lateinit var binding: ItemInfoBinding
    private var useShortMonth = false

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated views to this ConstraintLayout, so the binding's
        // views are children of this view.
        binding = ItemInfoBinding.inflate(layoutInflater, this, true)

        try {
            // The attribute holds a resource reference such as "@<id>"
            val textColorValue = attributes?.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor")
            if (textColorValue != null) {
                // substring(1) drops the leading '@' and the rest is parsed as a color resource
                // id; an unknown id throws Resources.NotFoundException, caught below, which also
                // skips reading useShortMonth so it stays false.
                val color = ContextCompat.getColor(ctx, Integer.parseInt(textColorValue.substring(1)))
                binding.label2.setTextColor(color)
                binding.label3.setTextColor(color)
                binding.label1.setTextColor(color)
                binding.icon1.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                binding.icon2.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                // The tint stays on label1, so the today drawable that updateLabels later sets as
                // its background is drawn in the same color as the text.
                binding.label1.backgroundTintList = ColorStateList.valueOf(color)
            }
            val ta = context.obtainStyledAttributes(attributes, StyleableIds.layout, defStyleAttr, 0)
            useShortMonth = ta.getBoolean(StyleableIds.useShortMonth, false)
            ta.recycle()
        } catch (_: Resources.NotFoundException) {
        }
        val clickListener = OnClickListener { view -> onNavigationClick(view) }
        binding.icon1.setOnClickListener(clickListener)
        binding.icon2.setOnClickListener(clickListener)
        // Draws the initial date (the moment of construction) without calling the listener, which
        // has not been set yet.
        updateLabels()
    }

    private fun onNavigationClick(v: View?) {
        // icon1 moves forward one day and icon2 moves back one; any other id leaves the date
        // unchanged but still notifies the listener and redraws.
        when (v?.id) {
            ViewIds.icon1 -> {
                date = shiftDate(date, 1)
            }
            ViewIds.icon2 -> {
                date = shiftDate(date, -1)
            }
        }
        dateChangeListener.onDateChanged(date)
        updateLabels()
    }

    private fun updateLabels() {
        binding.label1.text = DateFormatter(context).formatDate(date, "dd")
        // useShortMonth picks the abbreviated month name (MMM) instead of the full name (MMMM).
        binding.label3.text = DateFormatter(context).formatDate(date, if (useShortMonth) "MMM, yyyy" else "MMMM, yyyy")
        binding.label2.text = DateFormatter(context).formatDate(date, "EEEE")
        // Highlight the day label when the shown date is today
        if (DateFormatter(context).formatDateUs(date, "yyyy-MM-dd").contentEquals(DateFormatter(context).formatDateUs(
                Date(), "yyyy-MM-dd"))) {
            // The two dates match when both format to the same yyyy-MM-dd string, so the time of
            // day is ignored; the else branch clears the highlight when the date moves off today.
            binding.label1.background = ContextCompat.getDrawable(context, DrawableIds.today)
        } else {
            binding.label1.background = null
        }
    }

    private fun shiftDate(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance().apply {
            setTime(date)
        }
        // Calendar.add carries across month and year boundaries, so the last day of December plus
        // 1 gives the first of January of the next year; the time of day is kept.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    private fun showDatePicker(activity: AppCompatActivity, v: View?) {
        val fm = activity.supportFragmentManager
        // The selection goes in through ColorResolver.addTimeZoneOffset and the confirmed value
        // comes back through removeTimeZoneOffset, so the two conversions are paired around the
        // picker.
        val picker = MaterialDatePicker.Builder.datePicker().setSelection(ColorResolver.addTimeZoneOffset(date).time).build()
        picker.addOnPositiveButtonClickListener { selection ->
            date = ColorResolver.removeTimeZoneOffset(selection)
            dateChangeListener.onDateChanged(date)
            updateLabels()
        }
        picker.show(fm, "Date picker")
    }

    fun setDateAndNotify(date: Date) {
        this.date = date
        updateLabels()
        // The labels are refreshed before the listener is called.
        dateChangeListener.onDateChanged(date)
    }

    fun setOnMonthChangedListener(onDateChangeListener: DateChangeListener) {
        dateChangeListener = onDateChangeListener
    }

    fun setActivity(activity: AppCompatActivity) {
        // Label taps open the picker only after this call; calling it again replaces the click
        // handlers with ones bound to the new activity.
        binding.label1.setOnClickListener { v -> showDatePicker(activity, v) }
        binding.label2.setOnClickListener { v -> showDatePicker(activity, v) }
        binding.label3.setOnClickListener { v -> showDatePicker(activity, v) }
    }

    companion object {
        const val GRID_SIZE = 8
    }
}
