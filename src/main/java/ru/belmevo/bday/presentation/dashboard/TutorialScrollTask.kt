package ru.belmevo.bday.presentation.dashboard

import android.view.View
import com.google.android.material.tabs.TabLayout
import defaults.orDefault
import defaults.orZero

class TutorialScrollTask(tabLayout: TabLayout, val plugin: DashboardTutorialPlugin) : Runnable {

    val tabLayout: View = tabLayout

    override fun run() {
        // The task runs later than it was posted, so it stops if the fragment's view is already
        // gone.
        if (plugin.fragment?.view == null) return
        val layoutParams = plugin.tutorialViews?.thirdDivider?.layoutParams
        layoutParams?.height = tabLayout.measuredHeight
        // The params are assigned back so the divider's new height is laid out again.
        plugin.tutorialViews?.thirdDivider?.layoutParams = layoutParams

        // Отменяем используемую ранее анимацию
        plugin.animator?.cancel()

        val contentView = plugin.dashboardLayout?.scrollView?.scrollY
        val initialOffset = orDefault(0, contentView)

        val descViewHeight = plugin.dashboardLayout?.contentView?.y.orZero()
        val thirdDividerHeight = plugin.tutorialViews?.thirdDivider?.y.orZero()

        // The target is the content's offset above the divider plus the fragment's scroll offset.
        // With content y 800, divider y 300 and offset 50, it scrolls to 750.
        val endOffset = (descViewHeight - thirdDividerHeight) +
                orDefault(0, plugin.fragment?.scrollOffset)

        plugin.animator = plugin.createAnimator(
            initialOffset,
            endOffset.toInt(),
            TutorialAnimationCallback(plugin)
        )
        plugin.animator?.start()
    }
}
