/*
 * Gives each thread its own Calendar, created on first get.
 */
package app.ui.drawables

import java.util.Calendar

internal class CalendarThreadLocal : ThreadLocal<Calendar>() {
    public override fun initialValue(): Calendar = Calendar.getInstance()
}
