/*
 * Hosts the tracker statistics screen: a toolbar, a tab strip and a pager of week, month and year
 * pages. restoreState sets up the views, routes toolbar back clicks to the view model, installs
 * StatisticPagerAdapter and links tabs to pages with TabLayoutMediator. The page change listener
 * gets this fragment as its StatisticIntervalListener, and onIntervalChanged sends each interval
 * to the analytics tracker as an event. The binding is built lazily from the fragment's view, and
 * the view model is scoped to this fragment.
 */
package ru.belmevo.tracker.presentation.statistic

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.tracker.analytic.events.StatisticAnalyticInterval
import ru.belmevo.tracker.presentation.base.BaseTrackerFragment
import screen.tracking.ScreenInfo
import app.statistic.presentation.StatisticIntervalListener
import app.statistic.presentation.StatisticPageChangeListener
import app.statistic.presentation.StatisticViewModel
import app.binding3.TabPagerBinding
import app.tracker.events.StatClickTimeIntervalEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import viewlookup.ViewLookup

class StatisticFragment : BaseTrackerFragment(
    layoutRes = R.layout.fragment_tracker_statistic
), StatisticIntervalListener {

    override fun setupViews() {
        navigate(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Only the top inset is applied here, because applyBottomPadding below ignores bottom
        // padding.
        binding.root.fitTopInsetsWithPadding()

        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
        val adapter = StatisticPagerAdapter(this)
        binding.pager.adapter = adapter

        // Titles must follow the adapter's page order (0 week, 1 month, 2 year); any other
        // position falls to the year title.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = adapter.context.getString(
                when (position) {
                    0 -> R.string.statistics_toolbar_period_week_title
                    1 -> R.string.statistics_toolbar_period_month_title
                    else -> R.string.statistics_toolbar_period_year_title
                }
            )
        }.attach()

        // This fragment is passed as the StatisticIntervalListener, so onIntervalChanged below is
        // its callback.
        binding.pager.registerOnPageChangeCallback(StatisticPageChangeListener(this))
    }

    /**
     * Does nothing, so this screen keeps its own bottom spacing.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) = Unit

    override val screenInfo by lazy {
        ScreenInfo(screenName = "FitnessTracker", deepLink = "exampleapp://tracker/statistic")
    }

    override fun onViewReady() = Unit

    val topLevel = true

    override fun onIntervalChanged(interval: StatisticAnalyticInterval) {
        viewModel.analyticTracker.trackEvents(
            StatClickTimeIntervalEvent(interval)
        )
    }

    /**
     * Looks up the app bar, tabs, toolbar and pager in order, moving id forward after each view is
     * found. If toolbar is missing, id is still R.id.toolbar when the throw runs, so the message
     * names the first view that was not found. The app bar is only checked to exist and is not
     * passed to TabPagerBinding.
     */
    private val binding by viewBinding { fragment: BaseFragment ->
        val view = fragment.requireView()
        var id = R.id.appBarLayout
        if ((ViewLookup.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?) != null) {
            id = R.id.tabLayout
            val tabs = ViewLookup.findChildViewById(R.id.tabLayout, view) as TabLayout?
            if (tabs != null) {
                id = R.id.toolbar
                val toolbar = ViewLookup.findChildViewById(R.id.toolbar, view) as MaterialToolbar?
                if (toolbar != null) {
                    id = R.id.viewPager
                    val pager = ViewLookup.findChildViewById(R.id.viewPager, view) as ViewPager2?
                    if (pager != null) {
                        return@viewBinding TabPagerBinding(view as CoordinatorLayout, tabs, toolbar, pager)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The view model lives in this fragment's own viewModelStore and is built by viewModelFactory.
     */
    private val viewModel by createViewModelLazy(
        StatisticViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    var selectedTabIndex: Int? = null
}
