package ru.belmevo.tracker.presentation.dashboard

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding
import ui.events.EventHandler
import ui.events.FragmentEvent
import extensions.orZero as valueOrDefault
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr
import dashboard.ui.DashboardHost as TutorialContent
import java.lang.ref.WeakReference
import app.statistic.model.Dashboard

/**
 * Плагин для создания QSG на дашборде.
 */
class DashboardTutorialPlugin(
    tutorialContent: TutorialContent,
    listener: TutorialListener
) : EventHandler {

    /**
     * Held only through a weak reference, so the owner must keep its own strong reference or the
     * callbacks stop.
     */
    interface TutorialListener {

        /** Вызывается при отображении очередного окна туториала. */
        fun onStepShown()

        fun onTutorialFinished()
    }

    /**
     * Weak references keep the plugin from holding the content alive. Any access may therefore
     * return null, and the dependent step is then skipped.
     */
    private val contentRef: WeakReference<TutorialContent> = WeakReference(tutorialContent)
    internal val listenerRef: WeakReference<TutorialListener> = WeakReference(listener)

    internal var animator: ValueAnimator? = null
    var isPaused: Boolean = false

    override fun handle(event: FragmentEvent) {
        // On reset, analytics visibility is the inverse of isPaused.
        when (event) {
            is FragmentEvent.ResetEvent -> contentRef.get()?.getSnackbarHost()?.setVisible(isPaused.not())
            is FragmentEvent.OnDestroyViewEvent -> {
                // ValueAnimator.cancel() also delivers onAnimationEnd, so onEnd still runs when
                // the view is destroyed.
                animator?.cancel()
                animator = null
            }
            else -> Unit
        }
    }

    /**
     * Предоставить анимацию скроллинга.
     */
    fun createAnimator(
        from: Int,
        to: Int,
        onEnd: () -> Unit
    ): ValueAnimator =
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener(TutorialScrollListener(this@DashboardTutorialPlugin))
            // The whole scroll takes 1000 ms, whatever the distance.
            duration = 1000

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Called on a normal finish and after cancel, so onEnd must cope with a view that
                // is already gone.
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                    onEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

    /**
     * Отобразить окно.
     *
     * @param layout            отображаемая вьюха.
     */
    internal fun makeVisible(layout: ConstraintLayout) {
        layout.visibility = View.VISIBLE
        // Skipped if the listener has already been collected.
        listenerRef.get()?.onStepShown()
    }

    /**
     * Предоставить биндинг дашборда.
     */
    fun getBinding(): QuickStartGuideBinding? = contentRef.get()?.getDashboardFragment()?.binding

    /** The hints' texts from the dashboard's targets and rewards. */
    fun setupTips(dashboard: Dashboard) = withBinding(SetupTips(this, dashboard))

    /** The first step, the character; each step's click leads to the next (weekly, daily, update). */
    fun startTutorial() = withBinding(RunTutorialStepCharacter(this))

    fun withBinding(block: (QuickStartGuideBinding) -> Unit) {
        // The block is skipped silently when the content, fragment or binding is gone.
        getBinding()?.let(block)
    }

    /**
     * Предоставить радиус закругления для помеченной вьюхи.
     *
     * @param resId id ресурса закругления углов для вьюхи.
     */
    fun getCornerRadius(@DimenRes resId: Int): Int = getBinding()?.root?.resources
            ?.getDimensionPixelSize(resId)
            .valueOrDefault()
}

/**
 * Предоставить цвет фона для плавающего окна.
 *
 * @param plugin плагин для QSG на дашборде.
 */
@ColorInt
internal fun resolveBackgroundColor(plugin: DashboardTutorialPlugin): Int? = plugin.getBinding()?.root?.context?.let { context ->
    val themeWrapper = ContextThemeWrapper(
        context,
        R.style.TrackerAppTheme
    )

    // Wrapping the context resolves the attribute from TrackerAppTheme, whatever theme the context
    // has. The result is null only when there is no binding.
    return@let getColorFromAttr(
        colorAttr = R.attr.trackerQuickStartGuideBackgroundColor,
        context = themeWrapper
    )
}
