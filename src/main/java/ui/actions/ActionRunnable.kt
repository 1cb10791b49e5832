/*
 * run dispatches on actionType: values 0 through 6 each select their own branch, and every other
 * value falls through to the MediaFragment message handler. Each branch casts target and argument
 * to the types it expects, so a caller must pair actionType with matching objects; otherwise the
 * casts throw ClassCastException. Most branches do nothing when a needed piece is absent, such as
 * a null consumer, context, activity or restorer.
 */
package ui.actions

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import app.binding5.ButtonRecyclerBinding
import app.browser.orders.BrowserLayoutListener
import app.error2.BribeliaScreenView
import app.slider.ScrollStateRestorer
import browsermenu.BrowserLayout
import cart.CartItem
import com.google.gson.JsonParseException
import com.vk.core.util.Screen
import com.vk.superapp.browser.ui.VkBrowserView
import formats.StringFormats
import logging.Logger as Logger2
import perf.PerfPrefsHolder
import provider.DeferredValue
import provider.Value
import ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment
import ru.belmevo.main.presentation.dashboard.sectionadapter.SectionAdapter
import ru.belmevo.media.presentation.media.MediaFragment
import ru.belmevo.media.presentation.media.`MediaFragment$setupWebView$1$1`
import subject.SingleSubject
import ui.animation.ViewAnimations

// Runs one of several deferred actions, chosen by actionType, on target and argument.
class ActionRunnable(
    val actionType: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * The value can be provided only once. A second call finds the value no longer EMPTY and
     * throws IllegalStateException.
     */
    private fun provide2() {
        val subject = target as SingleSubject
        val value = argument as Value
        if (subject.value !== SingleSubject.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
        }
        // The consumer is swapped out and the value is stored under the subject's lock, so a
        // consumer registering at the same time either gets this one delivery or later sees the
        // stored value. accept runs after the lock is released.
        val consumer: DeferredValue.ValueConsumer? = synchronized(subject) {
            val current = subject.consumer
            subject.consumer = null
            subject.value = value
            current
        }
        // If no consumer was set before the value arrived, the value is kept for a later consumer.
        consumer?.accept(value)
    }

    override fun run() {
        when (actionType) {
            0 -> {
                val params = target as CartItemListener.TrackSetBradeMex
                val cartItem = argument as CartItem
                synchronized(cartItem) {}
                val listener = params.listener
                @Suppress("UNUSED_VARIABLE")
                val version = StringFormats.version
                listener.onCartItem(cartItem)
            }

            1 -> provide2()

            2 -> {
                val holder = target as PerfPrefsHolder
                // The shared preferences are created only while none exist and a context is given,
                // so repeated runs reuse the first instance, and a null context leaves the holder
                // unchanged.
                val context = argument as Context?
                if (holder.sharedPreferences == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    holder.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            3 -> {
                val view = target as View
                // endAction, when present, runs synchronously right after animateTo returns, using
                // the view's current alpha and translationY.
                val endAction = argument as Runnable?
                ViewAnimations.animateTo(view, view.alpha, view.translationY)
                endAction?.run()
            }

            4 -> {
                val browserView = target as VkBrowserView
                val menuView = argument as BrowserLayout
                val activity = browserView.t()
                // Without an activity from t(), the branch does nothing.
                if (activity != null) {
                    if (ViewCompat.isLaidOut(menuView)) {
                        val rect = Rect()
                        // The anchor's on-screen rectangle is shifted vertically by Screen.b(4)
                        // before it is passed to the two lookups; d.e0() is called only when both
                        // lookups return null.
                        menuView.anchor.getGlobalVisibleRect(rect)
                        rect.offset(0, Screen.b(4))
                        if (VkBrowserView.b(browserView, activity, rect) == null &&
                            VkBrowserView.e(browserView, activity, rect) == null
                        ) {
                            browserView.d.e0()
                        }
                        browserView.F = true
                    } else {
                        // If the menu is not laid out yet, the same work is deferred to a
                        // layout-change listener, which receives the menu, the browser view and
                        // the activity.
                        menuView.addOnLayoutChangeListener(BrowserLayoutListener(menuView, browserView, activity))
                    }
                }
            }

            5 -> {
                val fragment = target as BribeliaFragment
                val jsonObject = argument as String
                val viewModel = fragment.viewModel
                val baseScreenInfo = fragment.baseScreenInfo
                // A JSON parse failure is logged and skips tracking; any other exception thrown
                // here propagates out of run.
                try {
                    val screenView = viewModel.jsonParser.parse(jsonObject, BribeliaScreenView::class.java)
                    viewModel.bribeliaTracker.track(baseScreenInfo, screenView)
                } catch (e: JsonParseException) {
                    Logger2.instance.error(e)
                }
            }

            6 -> {
                val adapter = target as SectionAdapter
                val binding = argument as ButtonRecyclerBinding
                val restorer = adapter.scrollStateRestorer
                // Without a saved restorer, the recycler view keeps its current scroll position.
                if (restorer != null) {
                    val recyclerView = binding.recyclerView
                    ScrollStateRestorer.restore(restorer, recyclerView, adapter)
                }
            }

            else -> `MediaFragment$setupWebView$1$1`.onMessage(target as String, argument as MediaFragment)
        }
    }
}
