/*
 * Runs one deferred action chosen by an integer code. Before acting, the matching branch casts
 * target and argument to the types it expects. Codes 0 through 6 each pick their own branch, and
 * any other value falls into the else branch, which restores the scroll position of the ordering
 * products list. Nothing is kept between runs apart from the three constructor values. If the code
 * does not match the real types of target and argument, a ClassCastException is thrown at run
 * time.
 */
package app.ui.dispatch

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import app.error2.BribeliaError
import com.google.gson.JsonParseException
import io.sentry.android.core.b_2
import logging.Logger
import mainbinding.MainSectionProductsBinding
import mediaevent.ViewMediaEvent
import orderingbinding.ObtainProductsBinding
import overlay.OverlayViewController
import profile.ProfileModel
import ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionProductViewHolder
import ru.belmevo.media.presentation.media.MediaFragment
import ru.belmevo.ordering.presentation.ordering.obtainpoint.products.ObtainProductsViewHolder
import app.slider.ScrollStateRestorer
import startup.StartupInitializer

// Runs one of several deferred actions, chosen by [type], on [target] with [argument]
class TaskRunnable(val type: Int, val target: Any?, val argument: Any?) :
    Runnable {

    override fun run() {
        // Each cast sits inside its own branch, so only the branch picked by type checks the
        // classes of target and argument.
        when (type) {
            0 -> {
                val comparator = target as AnswerComparator
                val questionAnswer = argument as ApiQuestionAnswer
                comparator.compare(questionAnswer.question, questionAnswer.answer)
            }
            1 -> {
                val container = target as FrameLayout
                val controller = argument as OverlayViewController
                // The view is removed before currentView is cleared, so the reference used for
                // removal is still set. Afterwards the controller holds neither a view nor a
                // state.
                container.removeView(controller.currentView)
                container.visibility = View.INVISIBLE
                controller.currentView = null
                controller.currentState = null
            }
            2 -> StartupInitializer.initialize(target as Application, argument as ProfileModel)
            3 -> {
                val integration = target as b_2
                val activity = argument as Activity
                integration.a.a.c(activity)
            }
            4 -> {
                val fragment = target as BribeliaFragment
                val jsonError = argument as String
                // The load-error callback runs only while the fragment still has a view, but the
                // payload is parsed either way.
                if (fragment.view != null) {
                    BribeliaFragment.onLoadError(fragment)
                }
                val viewModel = fragment.viewModel
                var apiError: BribeliaError? = null
                try {
                    // For a null or empty string, Gson's fromJson returns null, so apiError stays
                    // null and the 401 check is skipped.
                    apiError = viewModel.gson.fromJson(jsonError, BribeliaError::class.java)
                } catch (e: JsonParseException) {
                    // a malformed error payload is ignored
                }
                // Only code 401 changes state. Any other code, or a failed parse, leaves
                // isUnauthorized as it was.
                if (apiError != null && apiError.code == 401) {
                    viewModel.isUnauthorized = true
                }
            }
            5 -> {
                val holder = target as MainSectionProductViewHolder
                val binding = argument as MainSectionProductsBinding
                val restorer = holder.scrollStateRestorer
                // This branch skips the restore when no restorer exists, while the else branch
                // passes its restorer without such a check.
                if (restorer != null) {
                    ScrollStateRestorer.restoreState(restorer, binding.recyclerView, holder)
                }
            }
            6 -> {
                val fragment = target as MediaFragment
                val jsonObject = argument as String
                val viewModel = fragment.viewModel
                val baseScreenInfo = fragment.baseScreenInfo
                try {
                    val event = viewModel.gson.fromJson(jsonObject, ViewMediaEvent::class.java)
                    // The event is tracked only after a successful parse. A JsonParseException is
                    // logged instead, and no event is sent.
                    viewModel.analyticTracker.trackEvent(baseScreenInfo, event)
                } catch (e: JsonParseException) {
                    Logger.error(e)
                }
            }
            else -> {
                val holder = target as ObtainProductsViewHolder
                val binding = argument as ObtainProductsBinding
                ScrollStateRestorer.restoreState(
                    holder.scrollStateRestorer,
                    binding.recyclerViewServices,
                    holder
                )
            }
        }
    }
}
