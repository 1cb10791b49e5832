/*
 * Supplies the three statistics pages, creating a StatisticTabFragment for week, month or year by
 * position.
 */
package ru.belmevo.tracker.presentation.statistic

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.belmevo.tracker.data.model.PeriodType

class StatisticPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Must stay equal to the number of positions handled in createFragment.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> StatisticTabFragment.newInstance(PeriodType.WEEK)
            1 -> StatisticTabFragment.newInstance(PeriodType.MONTH)
            2 -> StatisticTabFragment.newInstance(PeriodType.YEAR)
            else -> throw IllegalStateException("Incorrect position")
        }

    /**
     * Read once at construction, so the adapter must be created while the fragment is attached, or
     * requireContext throws.
     */
    val context: Context = fragment.requireContext()
}
