/*
 * Runs a quick start tutorial over the game dashboard with up to three steps in order: tasks,
 * spins, then prizes and games. runTutorialStep starts at the first step not yet passed. The
 * animated variants first scroll the coordinator layout to the fragment's scroll offset, then lay
 * out the step, so highlight positions are measured after the scroll. Each step measures its
 * target views in window coordinates, gives drawers to a guide view and shows its layout. A click
 * on the guide hides that layout and starts the next step or reports the tutorial hidden. All
 * steps share the one animator field.
 */
package ru.belmevo.game.presentation.dashboard

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.drawing.CircleDrawer
import app.drawing.RoundRectDrawer
import ui.events.EventHandler
import ui.events.FragmentEvent
import app.miravan.MiraVanHost
import java.lang.ref.WeakReference
import kotlin.math.abs
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.setMargins
import utils.floatOrZero
import utils.intOrZero

/**
 * The same fragment object is stored twice, as host and as listener, both weakly, so the plugin
 * does not keep a destroyed fragment alive.
 */
class DashboardTutorialPlugin(tutorialContent: MiraVanFragment, listener: MiraVanFragment) : EventHandler {

    private val fragmentRef = WeakReference<MiraVanHost>(tutorialContent)
    private val listenerRef = WeakReference<TutorialListener>(listener)
    /**
     * Once runTutorialStep sets this, later runTutorialStep calls return early. resetEvent also
     * reads it to decide the snackbar host's visibility.
     */
    var tutorialRunning = false
    internal var animator: ValueAnimator? = null

    /**
     * Only reset and destroy-view events are acted on; all other fragment events are ignored.
     */
    override fun handle(event: FragmentEvent) {
        when(event) {
            is FragmentEvent.ResetEvent -> resetEvent()
            is FragmentEvent.OnDestroyViewEvent -> onDestroyViewEvent()
            else -> Unit
        }
    }

    private fun resetEvent() {
        // Hides the snackbar host's view while a tutorial has been started.
        fragmentRef.get()?.getSnackbarHost()?.setVisible(!tutorialRunning)
    }

    private fun onDestroyViewEvent() {
        // Cancelling sets the listener's canceled flag, so a pending step is not shown on a
        // destroyed view.
        animator?.cancel()
        animator = null
    }

    fun showPrizesAndGamesStep() {
        // The app bar is expanded and scroll reset without animation, so card positions are read
        // from a known layout.
        getContentBinding()?.appBarLayout?.setExpanded(true, false)
        getContentBinding()?.coordinatorLayout?.scrollY = 0

        getScreenBinding()?.secondDivider?.let { secondDivider ->
            val topPadding = getFragment()?.screenSizeManager?.getScreenSize()?.height.intOrZero() -
                    getContentBinding()?.tasksCard?.y.floatOrZero().toInt() +
                    getFragment()?.topInset.intOrZero() +
                    getDimenPixels(R.dimen.game_dashboard_tutorial_view_qsg_prizes_and_games_text_line_margin_bottom)
            // Example: screen height 2000, tasksCard.y 600, top inset 50 and a 24 px dimen give a
            // bottom margin of 1474.
            secondDivider.setMargins(bottom = topPadding)
        }

        val radius = getDimenPixels(R.dimen.game_dashboard_tutorial_step_prizes_and_games_quick_start_guide_radius).toFloat()
        val tutorialDrawers = listOf(getContentBinding()?.tasksCard, getContentBinding()?.spinsCard).mapNotNull { child ->
            child?.run {
                RoundRectDrawer().apply {
                    val location = IntArray(2)
                    // Window coordinates are used so the drawer lines up with the guide overlay,
                    // not with the card's parent.
                    child.getLocationInWindow(location)
                    setOffset(Point(location[0], location[1]))
                    configure(child.height, radius, child.width)
                }
            }
        }
        getScreenBinding()?.firstSpinsGuide?.setDrawers(tutorialDrawers)
        showGroupAndNotify(getScreenBinding()?.contentLayout)

        // This is the last step: clicking hides the content layout and tells the listener the
        // tutorial is hidden.
        getScreenBinding()?.firstSpinsGuide?.setOnClickListener {
            getScreenBinding()?.contentLayout?.isVisible = false
            listenerRef.get()?.onTutorialHidden()
        }
    }

    fun showSpinsStep() {
        getContentBinding()?.appBarLayout?.setExpanded(true, false)
        getContentBinding()?.coordinatorLayout?.scrollY = 0

        getScreenBinding()?.thirdDivider?.let { thirdDivider ->
            val topPadding = getContentBinding()?.viewPagerSpins?.run {
                // The top margin places the text line just below the spins pager: its y plus its
                // measured height plus a dimen.
                this.y.floatOrZero().toInt() + measuredHeight
            }.intOrZero() + getDimenPixels(R.dimen.game_dashboard_tutorial_view_qsg_spin_text_line_margin_top)
            thirdDivider.setMargins(top = topPadding)
        }

        // The pager's first child is taken as its inner RecyclerView. If it is not one, no spin
        // drawers are built.
        val viewPagerRecycler = getContentBinding()?.viewPagerSpins?.let { it[0] } as? RecyclerView
        // At most two laid-out spin items are highlighted, even when the adapter holds more.
        val viewPagerChildCount = viewPagerRecycler?.adapter?.itemCount.intOrZero().coerceAtMost(2)

        val drawerRadius = getDimenPixels(R.dimen.game_item_spin_size) / 2

        val tutorialDrawers = (0 until viewPagerChildCount).mapNotNull { i ->
            viewPagerRecycler?.run {
                val spinLogo = this[i].findViewById<View>(R.id.imageViewSpin)
                val location = IntArray(2)
                spinLogo.getLocationInWindow(location)
                // Spins further from the first page are drawn smaller
                val scaleFactor = getFragment()?.let { 1 - abs(i.toFloat()) * 0.58f }
                // With i = 0 the scale is 1, and with i = 1 it is 0.42. A spin size of 100 px then
                // gives radii of 50 and 21 px.
                val scaleFactor1 = scaleFactor.floatOrZero()
                // The offset moves the circle to the centre of the scaled logo: half the scaled
                // width and height added to the logo's window position.
                val finalOffset = Point((spinLogo.width * scaleFactor1).toInt() / 2 + location[0], (spinLogo.height * scaleFactor1).toInt() / 2 + location[1])
                CircleDrawer().apply {
                    setOffset(finalOffset)
                    radius = drawerRadius * scaleFactor1
                }
            }
        }
        getScreenBinding()?.secondSpinsGuide?.setDrawers(tutorialDrawers)
        showGroupAndNotify(getScreenBinding()?.spinsLayout)

        getScreenBinding()?.secondSpinsGuide?.setOnClickListener {
            getScreenBinding()?.spinsLayout?.isVisible = false
            // After the spins step, the prizes and games step runs with the scroll animation.
            runTutorialStepPrizesAndGames(true)
        }
    }

    fun runTutorialStepSpins(animate: Boolean) {
        if (animate) {
            animator?.cancel()
            // The old animator is cancelled before the new one is assigned. Its end callback sets
            // the field to null, so doing this after the assignment would drop the new animator.
            animator = createProgressAnimator(getCurrentScrollY(), getScrollTarget(), this::showSpinsStep)
            animator?.start()
        } else showSpinsStep()
    }

    fun runTutorialStepPrizesAndGames(animate: Boolean) {
        if (animate) {
            animator?.cancel()
            animator = createProgressAnimator(getCurrentScrollY(), getScrollTarget(), this::showPrizesAndGamesStep)
            animator?.start()
        } else showPrizesAndGamesStep()
    }

    /**
     * Returns an animator that scrolls the coordinator layout from one value to another over one
     * second, then runs the given step only if it was not cancelled.
     */
    fun createProgressAnimator(from: Int, to: Int, block: () -> Unit): ValueAnimator {
        return ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { getContentBinding()?.coordinatorLayout?.scrollY = it.animatedValue as Int }
            duration = 1_000
            addListener(object : Animator.AnimatorListener {
                private var canceled = false

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // On Android, cancel() also calls onAnimationEnd, so the step is skipped
                    // after a cancel.
                    animator = null
                    // The field is cleared on every end, so a finished animator is not cancelled
                    // again later.
                    if (!canceled) block()
                }

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationStart(animation: Animator) {}
            })
        }
    }

    /**
     * The scroll target is the fragment's scrollOffset, taken through intOrZero.
     */
    fun getScrollTarget(): Int {
        return getFragment()?.scrollOffset.intOrZero()
    }

    fun getCurrentScrollY(): Int {
        return getContentBinding()?.coordinatorLayout?.scrollY.intOrZero()
    }

    /**
     * Returns pixels through intOrZero, so it can be zero when the fragment is already gone.
     */
    fun getDimenPixels(dimenRes: Int): Int {
        return getFragment()?.resources?.getDimensionPixelSize(dimenRes).intOrZero()
    }

    /**
     * Every step shows its layout through this method, so the listener hears onTutorialShown once
     * per step shown.
     */
    fun showGroupAndNotify(group: ViewGroup?) {
        group?.isVisible = true
        listenerRef.get()?.onTutorialShown()
    }

    fun getScreenBinding() = getFragment()?.binding

    fun getContentBinding() = getScreenBinding()?.content

    fun getFragment() = fragmentRef.get()?.getDashboardFragment()

    // Starts from the first step that has not been passed yet
    fun runTutorialStep(recentAccess: Boolean, prizeAccess: Boolean) {
        if (tutorialRunning) return
        tutorialRunning = true
        // Example: recentAccess true and prizeAccess false starts at SPINS. Both false starts at
        // TASKS, and prizeAccess is then passed on to choose what follows tasks.
        val step = if (!recentAccess) StartStep.TASKS else if (!prizeAccess) StartStep.SPINS else StartStep.PRIZES_AND_GAMES
        when (step) {
            StartStep.TASKS -> runTutorialStepTasks(prizeAccess)
            StartStep.SPINS -> runTutorialStepSpins(false)
            StartStep.PRIZES_AND_GAMES -> runTutorialStepPrizesAndGames(false)
        }
    }

    private fun runTutorialStepTasks(prizeAccess: Boolean) {
        val tasksLayout = getScreenBinding()?.tasksLayout ?: return
        // A tasks layout already on screen means the step is showing, so it is not started twice.
        if (tasksLayout.isVisible) return
        getContentBinding()?.tabLayoutTasks?.let { tabLayout ->
            tabLayout.doOnPreDraw {
                animator?.cancel()
                // The tasks step object is itself the () -> Unit block, run when the scroll ends
                // without cancellation.
                animator = createProgressAnimator(getCurrentScrollY(), getScrollTarget(), DashboardTutorialTasksStep(this, prizeAccess))
                animator?.start()
            }
        }
    }

    /**
     * Implemented by the object passed as listener; it is told each time a step layout appears and
     * when the final step is dismissed.
     */
    interface TutorialListener {
        fun onTutorialShown()
        fun onTutorialHidden()
    }

    enum class StartStep {
        TASKS,
        SPINS,
        PRIZES_AND_GAMES,
    }
}
