/*
 * Checks that BarChartView places each column by its day offset from the first item's date. It
 * also checks that maxValue is the largest value. Two items two days apart should land at the
 * first x and at the first x plus two steps, so the empty day between them still takes a step.
 */
package ru.belmevo.profile.presentation.views

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import bs0.BarChartItem
import java.time.LocalDate
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bonuses-by-day chart counts its columns in days from the first item's date, so the first day is the leftmost column. */
@RunWith(RobolectricTestRunner::class)
class BarChartViewTest {

    @Test
    fun columnsStartAtTheFirstDay() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.SmUiAppTheme)
        val chart = BarChartView(context, null)
        val today = LocalDate.now()
        // The items fall on day 0 and day 2, with nothing on day 1, so the second column's
        // expected index is 2, not 1.
        chart.submitList(listOf(BarChartItem(600, "600", today, "", "", ""), BarChartItem(300, "300", today.plusDays(2), "", "", "")))
        chart.layoutColumns()

        val resources = context.resources
        val width = resources.getDimensionPixelSize(R.dimen.bar_chart_column_width)
        // One step is a column width plus the space between columns. For example, a 20 px width
        // and an 8 px space give a 28 px step.
        val step = resources.getDimensionPixelOffset(R.dimen.bar_chart_column_space) + width
        // The first x is the column's centre, not its left edge: the 16 margin plus half a width.
        // With 20 px columns that gives 26, so the second column's expected x is 26 + 2 × 28 = 82.
        val first = resources.getDimensionPixelOffset(R.dimen.sm_ui_margin_16) + width / 2
        assertEquals(listOf(first, first + 2 * step), chart.items.map { it.xPosition })
        // 600 is the larger of the two values.
        assertEquals(600, chart.maxValue)
    }
}
