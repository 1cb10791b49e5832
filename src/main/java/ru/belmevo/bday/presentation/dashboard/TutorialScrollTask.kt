/*
 * Sizes the tutorial's third divider to the tab layout's measured height, then animates the
 * dashboard scroll to line that divider up with the content. Any running plugin animator is
 * cancelled first. The new one runs from the current scroll position to the computed offset and
 * hands a TutorialStepTasksAction to the plugin for the next step.
 */
package ru.belmevo.bday.presentation.dashboard

import android.view.View
import com.google.android.material.tabs.TabLayout
import extensions.orZero
import utils.orDefault

class TutorialScrollTask(tabLayout: TabLayout, val plugin: DashboardTutorialPlugin) : Runnable {

    val tabLayout: View = tabLayout

    override fun run() {
        // The task can run after the fragment's view is gone, so it stops before touching views.
        if (plugin.getFragment()?.view == null) return
        val layoutParams = plugin.getTutorialViews()?.thirdDivider?.layoutParams
        layoutParams?.height = tabLayout.measuredHeight
        plugin.getTutorialViews()?.thirdDivider?.layoutParams = layoutParams

        // Отменяем используемую ранее анимацию
        plugin.animator?.cancel()

        val contentView = plugin.getDashboardLayout()?.scrollView?.scrollY
        val initialOffset = orDefault(0, contentView)

        val descViewHeight = plugin.getDashboardLayout()?.contentView?.y.orZero()
        val thirdDividerHeight = plugin.getTutorialViews()?.thirdDivider?.y.orZero()

        // The end offset is the content's y minus the divider's y, plus the fragment's scroll
        // offset; for example 800 − 300 + 50 gives 550.
        val endOffset = (descViewHeight - thirdDividerHeight) +
                orDefault(0, plugin.getFragment()?.scrollOffset)

        plugin.animator = plugin.createAnimator(
            initialOffset,
            endOffset.toInt(),
            TutorialStepTasksAction(plugin)
        )
        plugin.animator?.start()
    }
}
