/*
 * Drives the dashboard tutorial over the fragment's binding: a tasks step, then a prizes-and-games
 * step that cuts rounded holes around the prizes and tasks cards. startTutorial runs at most once
 * per instance; it either waits for the tab layout to be laid out and hands off to a
 * TutorialScrollTask, or goes straight to the prizes step. runPrizesAndGamesStep can first animate
 * the scroll position through the ValueAnimator kept in animator, whose updates go to a
 * TutorialAnimationListener, and builds the step only after that run ends. Fragment events cancel
 * the animator when the view is destroyed and toggle the snackbar on reset.
 */
package ru.belmevo.bday.presentation.dashboard

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Size
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.isVisible
import app.bday.TutorialAnimationListener
import app.bday.BdayDashboardScreen as TutorialContent
import app.drawing.RoundRectDrawer
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.setMargins
import extensions.orZero
import views.runOnViewLaidOut

class DashboardTutorialPlugin(
    tutorialContent: BdayDashboardFragment,
    listener: BdayDashboardFragment
) : EventHandler {

    /**
     * Both references are weak, so the plugin does not keep the fragment alive; once it is
     * collected every getter returns null and each call site does nothing.
     */
    val fragmentRef: WeakReference<TutorialContent> = WeakReference(tutorialContent)
    val listenerRef: WeakReference<TutorialStepListener> = WeakReference(listener)
    /**
     * Holds a value only while a scroll animation runs; cleared by the animator's end callback and
     * on OnDestroyViewEvent.
     */
    var animator: ValueAnimator? = null
    /**
     * Set on the first startTutorial call and never reset here, so later calls return at once and
     * ResetEvent keeps the snackbar hidden.
     */
    var stepStarted: Boolean = false

    /**
     * Шаг "призы и игры":
     * собираем карточки призов и заданий для вырезов гида,
     * нижний отступ текста считается из высоты экрана и координат карточки призов
     */
    fun runTutorialStepPrizesAndGames() {
        // тут разворачиваем шапку
        getDashboardLayout()?.appBar?.setExpanded(true, false)
        // тут скроллим контент в начало
        getDashboardLayout()?.scrollView?.scrollY = 0

        // The divider's bottom margin places the guide text just below the prizes card: window
        // height minus the card's y, its height and a fixed dimension.
        getTutorialViews()?.secondDivider?.apply {
            val fragment = getFragment()
            val activityWindowHeight = fragment?.let {
                val windowManager =
                    it.screenSizeManager.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // From API 30 the height is the window bounds minus navigation-bar and
                // display-cutout insets, counted even when those bars are hidden; older versions
                // use the display size.
                val size = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = windowManager.currentWindowMetrics
                    val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                    )
                    val horizontalInsets = insets.left + insets.right
                    val verticalInsets = insets.bottom + insets.top
                    val bounds = metrics.bounds
                    Size(bounds.width() - horizontalInsets, bounds.height() - verticalInsets)
                } else {
                    val point = Point()
                    windowManager.defaultDisplay.getSize(point)
                    Size(point.x, point.y)
                }
                size.height
            }
            // Example: a 2000 px window, card y 600, card height 400 and a 48 px dimension give a
            // bottom margin of 2000 - 600 - 400 - 48 = 952 px. A missing fragment counts as window
            // height 0.
            val height =
                (activityWindowHeight ?: 0) - getDashboardLayout()?.prizesCard?.y.orZero().toInt() -
                    (getDashboardLayout()?.prizesCard?.height ?: 0) -
                    getDimensionPixelSize(R.dimen.dashboard_tutorial_view_qsg_prizes_and_games_text_line_margin_bottom)
            setMargins(bottom = height)
        }

        val prizesCard = getDashboardLayout()?.prizesCard
        val tasksCard = getDashboardLayout()?.tasksCard
        val radius =
            getDimensionPixelSize(R.dimen.dashboard_tutorial_step_prizes_and_games_quick_start_guide_radius).toFloat()
        val drawers = mutableListOf<RoundRectDrawer>()

        // One rounded rectangle per card, placed at the card's window position and sized to it; a
        // null card is skipped, so the list holds zero, one or two drawers.
        listOf(prizesCard, tasksCard).forEach { view ->
            view?.let {
                drawers.add(
                    RoundRectDrawer().apply {
                        val location = IntArray(2)
                        it.getLocationInWindow(location)
                        setOffset(Point(location[0], location[1]))
                        configure(it.height, radius, it.width)
                    }
                )
            }
        }
        getTutorialViews()?.prizesGuide?.setDrawers(drawers)
        getTutorialViews()?.contentLayout?.isVisible = true
        listenerRef.get()?.onStepShown()
        // The last step: a tap hides the guide and ends the tutorial.
        getTutorialViews()?.prizesGuide?.setOnClickListener {
            getTutorialViews()?.contentLayout?.isVisible = false
            listenerRef.get()?.onTutorialFinished()
        }
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel too, but endAction runs only when the
     * animation was not cancelled.
     */
    fun createAnimator(from: Int, to: Int, endAction: () -> Unit) =
        ValueAnimator.ofInt(from, to).run {
            addUpdateListener(TutorialAnimationListener(this@DashboardTutorialPlugin))
            duration = 1000L
            addListener(object : Animator.AnimatorListener {
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) {
                    // empty method
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The field is cleared whether the run finished or was cancelled.
                    this@DashboardTutorialPlugin.animator = null
                    if (!cancelled) {
                        endAction.invoke()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // empty method
                }
            })
            this
        }

    fun getFragment() = fragmentRef.get()?.fragment

    fun getTutorialViews() = getFragment()?.getBinding()

    fun getDashboardLayout() = getTutorialViews()?.navigationBinding

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnDestroyViewEvent -> {
                // Cancelling before the view goes away sets the cancelled flag, so the end action
                // never touches the destroyed binding.
                animator?.cancel()
                animator = null
            }
            is FragmentEvent.ResetEvent -> {
                // The snackbar is shown only while no tutorial has been started on this plugin.
                val hasTutorial = !stepStarted
                fragmentRef.get()?.snackbarHost?.setVisible(hasTutorial)
            }
            else -> Unit
        }
    }

    /**
     * Returns 0 when the fragment or its resources are gone, so the layout maths fall back to no
     * offset.
     */
    fun getDimensionPixelSize(resId: Int) =
        getFragment()?.resources?.getDimensionPixelSize(resId) ?: 0

    enum class StartStep {
        TASKS,
        PRIZES_AND_GAMES,
    }

    fun startTutorial(fromPrizesAndGames: Boolean) {
        // Guard so the tutorial starts at most once per plugin instance.
        if (stepStarted) {
            return
        }
        stepStarted = true
        when (if (fromPrizesAndGames)
            StartStep.PRIZES_AND_GAMES else StartStep.TASKS
        ) {
            StartStep.TASKS -> {
                // stepStarted is already true at this point, so returning here because the bottom
                // layout is visible also makes later startTutorial calls do nothing.
                if (getTutorialViews()?.bottomLayout?.visibility == View.VISIBLE) {
                    return
                }
                getDashboardLayout()?.tabLayout?.let { tabLayout ->
                    // у нас все иницизировано после того, как tabLayout нарисовался
                    tabLayout.runOnViewLaidOut(TutorialScrollTask(tabLayout, this))
                }
            }
            StartStep.PRIZES_AND_GAMES -> {
                runPrizesAndGamesStep(false)
            }
        }
    }

    fun runPrizesAndGamesStep(animated: Boolean) {
        if (animated) {
            // Cancel first: the old animator's end callback sets the field to null, so assigning
            // the new one afterwards keeps it from being cleared. The scroll runs from the current
            // scrollY to the fragment's scrollOffset, and the prizes step is built only when that
            // run ends without being cancelled.
            val animator = animator
            animator?.cancel()
            this.animator = createAnimator(
                getDashboardLayout()?.scrollView?.scrollY ?: 0,
                getFragment()?.scrollOffset ?: 0,
            ) { runTutorialStepPrizesAndGames() }
            this.animator?.start()
        } else {
            runTutorialStepPrizesAndGames()
        }
    }

    interface TutorialStepListener {
        fun onStepShown()
        fun onTutorialFinished()
    }
}
