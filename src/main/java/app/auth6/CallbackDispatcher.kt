/*
 * Acts as one listener for several unrelated callback interfaces. Each override casts target to
 * the one type it works with, so a target of another type makes that callback throw
 * ClassCastException. Both fields are fixed at construction. Only the error-event and
 * tab-configuration callbacks read kind, which there picks the target type and the view that gets
 * updated.
 */
package app.auth6

import app.action.ClickActions
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.widget.NestedScrollView
import app.zalrabex.data.AppError
import com.android.volley.Response
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.inappstory.sdk.stories.outercallbacks.common.reader.CallToActionCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.ClickAction
import com.vk.auth.delegates.validatephone.VkValidatePhoneDelegate
import com.vk.auth.init.login.EnterLoginPresenter
import com.vk.auth.verification.base.BaseCheckPresenter
import enterlogin.EnterLoginView
import errorevents.ErrorEventSource
import app.lorneno.GamesPagerAdapter
import io.sentry.h1_2
import io.sentry.i1_2
import kz.belmevo.android.app.R
import listeners.Callbacks
import phoneview.PhoneValidationView
import ordering.jalralin.tab.JalraLinPagerAdapter
import ordering.jalralin.tab.JalraLinTabs
import ru.belmevo.main.managers.InAppStoriesManager
import ru.belmevo.trainings.presentation.training.TrainingFragment
import ru.ixrenia.sdk.api.network.entities.PostVisitsResponse
import app.snackbar.ui.SnackbarSlideAnimator
import app.analytics.events5.StoryClickToProductEvent
import visits.VisitsEmitter
import vkerror.VkErrors

/**
 * Shared callback adapter for several targets; [kind] selects the behaviour
 * where one interface serves more than one target.
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
        ClickActions.Listener, ErrorEventSource.ActionListener, i1_2, TabLayoutMediator.TabConfigurationStrategy,
        CallToActionCallback, Callbacks.Callback, NestedScrollView.OnScrollChangeListener, Response.Listener<Any?> {

    // Animates the view from its place by its height plus offset, up or down.
    override fun slideInView() {
        val slider = target as SnackbarSlideAnimator
        val distance = slider.view.height + slider.offset
        // Example: a height of 120 and an offset of 16 give a distance of 136, so translation is
        // -136 when slidesUp is true and 136 otherwise.
        val translation = if (slider.slidesUp) -distance else distance
        val view = slider.view
        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, translation)
        animator.addListener(slider.VisibilityListener(4))
        animator.addListener(slider.EndListener(slider.onEnd))
        animator.duration = 200L
        animator.interpolator = SnackbarSlideAnimator.INTERPOLATOR
        slider.animator = animator
        animator.start()
    }

    override fun callToAction(
        storyId: Int,
        caption: String?,
        title: String?,
        slideIndex: Int,
        slideCount: Int,
        url: String?,
        action: ClickAction?
    ) {
        val manager = target as InAppStoriesManager
        // caption is forced non-null, so a null caption throws NullPointerException before
        // anything is tracked; url is passed on as given and may be null.
        manager.analyticTracker.track(StoryClickToProductEvent(10000L, storyId.toString(), caption!!, url))
    }

    override fun d(scope: h1_2) {
        val listener = target as io.sentry.android.core.internal.gestures.c_2
        // scope.a() runs only while the lock on scope.n is held, and only if scope.b is the very
        // instance in the listener's e field; the references are compared by identity, not by
        // equals.
        synchronized(scope.n) {
            if (scope.b === listener.e) {
                scope.a()
            }
        }
    }

    override fun onErrorEvent(event: AppError.ToastError) {
        val message = event.message
        // With kind 0 the message is shown as an error on the phone validation view, which is cast
        // as non-null. With kind 1, onLoginError is called and the message is dropped. With any
        // other kind, the message goes to the check view with isError true. The last two do
        // nothing when the presenter has no view.
        when (kind) {
            0 -> {
                val delegate = target as VkValidatePhoneDelegate
                (delegate.a as PhoneValidationView).showError(VkErrors.VkError(message, false, false))
            }

            1 -> {
                val presenter = target as EnterLoginPresenter
                (presenter.a as EnterLoginView?)?.onLoginError()
            }

            else -> {
                val presenter = target as BaseCheckPresenter<*>
                (presenter.a as com.vk.auth.verification.base.a_2?)?.a(message, isError = true)
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = target as TrainingFragment
        // Every registered scroll callback runs on each scroll change; the scroll offsets are
        // ignored.
        for (callback in fragment.embeddedRecommendationsAdapter.scrollCallbacks) {
            callback.invoke()
        }
    }

    override fun onResponse(response: Any?) {
        val emitter = target as VisitsEmitter
        // The cast comes before the dispose check, so a null or differently typed response throws
        // even when the emitter is disposed. Otherwise the result is delivered only while the
        // emitter is not disposed.
        val visitsResponse = response as PostVisitsResponse
        (!emitter.isDisposed).takeIf { it }?.let {
            emitter.onSuccess(visitsResponse)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            6 -> {
                val pagerAdapter = target as GamesPagerAdapter
                // If the context reference is empty, getString is skipped and the tab receives
                // null.
                val context = pagerAdapter.contextReference.get()
                tab.a(
                    context?.getString(
                        if (position == 0) R.string.game_games_active_tab else R.string.game_games_finished_tab
                    )
                )
            }

            else -> {
                val adapter = target as JalraLinPagerAdapter
                val context = adapter.contextReference.get()
                // position indexes titleResIds directly, so a position past its end throws an
                // IndexOutOfBoundsException.
                tab.a(context?.getString(JalraLinTabs.titleResIds[position]))
            }
        }
    }
}
