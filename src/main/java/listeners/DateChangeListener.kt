package listeners

import java.util.Date

/** Told by DayLayout when the user moves to another day. */
fun interface DateChangeListener {
    fun onDateChanged(date: Date)
}
