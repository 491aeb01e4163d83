package listeners

/** Told by TimePeriodSelectorView when the selected time period changes. */
fun interface TimePeriodListener {
    fun onTimePeriodChanged()
}
