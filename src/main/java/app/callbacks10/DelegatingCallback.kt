/*
 * Serves as one object for four callback interfaces: a database lookup, a dialog button handler, a
 * campaign request loader and a listener notifier. Each method casts owner and payload to the
 * types it needs, so an instance works only for the callbacks whose casts match what it was built
 * with, and a mismatch throws ClassCastException. Only invoke reads kind.
 */
package app.callbacks10

import android.database.sqlite.SQLiteDatabase
import app.adapters.EventListener
import app.callbacks6.ScreenVisibilityTracker
import app.feedback.ui.CampaignsRequest
import app.feedback.ui.ViewUtilsKt
import app.media.misc.Delivery
import com.vk.auth.ui.password.askpassword.VkAskPasswordView
import com.vk.registration.funnels.RegistrationFunnelsTracker
import dialogs.ButtonAction
import events.EventData
import reactive.Emitter
import reactive.FlowableProcessor
import util.ListenerSet
import xyz.dramenia.ApiMethod
import xyz.dramenia.BitmapLoader

public class DelegatingCallback (
    // Selects which of the bundled callbacks this instance performs.
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : FragmentResults.NonNullFunction<Any, Any?>,
    ListenerSet.Event<Any>,
    ButtonAction,
    `FlowableProcessor` {

    /**
     * Returns true when the events table has at least one row for the context id found for payload
     * in the given database, and false when no context id is found.
     */
    public override fun apply(obj: Any): Any {
        val fragmentResults = owner as FragmentResults
        val delivery = payload as Delivery

        val sQLiteDatabase = obj as SQLiteDatabase

        val contextId = FragmentResults.getContextId(sQLiteDatabase, delivery)
        var z: Boolean = false
        if (contextId == null) {
            z = false
        } else {
            val rawQuery = fragmentResults.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf<String>(contextId.toString()))
            // The cursor is closed in finally even though the result is returned from inside try.
            try {
                return rawQuery.moveToNext()
            } finally {
                rawQuery.close()
            }
        }
        return z
    }

    public override fun onAction(which: Int) {
        val tracker = owner as ScreenVisibilityTracker
        val view = payload as VkAskPasswordView
        // The tracker event is reported only while tracking is enabled, and pending is cleared
        // right after that report.
        if (tracker.enabled) {
            RegistrationFunnelsTracker.d(tracker.event, tracker.eventFields)
            tracker.pending = false
        }
        // -2 and -1 are the dialog's negative and positive buttons.
        if (which != -2) {
            // Button values other than -2 and -1 fall through without any call.
            if (which == -1) {
                view.v.c.d()
            }
        } else {
            view.v.c.h()
        }
    }

    /**
     * Fills the URL placeholders with appId from payload and the device id, then queues the
     * request; results reach emitter only through the two wrappers handed to CampaignsRequest.
     */
    public override fun loadCampaigns(emitter: Emitter) {
        val bitmapLoader = owner as BitmapLoader
        val appId = payload as String

        val urlBuilder = bitmapLoader.urlBuilder
        val urlRequest = urlBuilder.newRequest(ApiMethod.GET_CAMPAIGNS)
        urlRequest.setParam("{appId}", appId)
        urlRequest.setParam("{uid}", ViewUtilsKt.getDeviceId())
        val request = CampaignsRequest(
            urlRequest,
            com.google.firebase.messaging.s0_2(emitter, 7),
            androidx.fragment.app.v_2(emitter, 16)
        )
        val queue = bitmapLoader.requestQueue
        queue.add(request)
    }

    /**
     * With kind 1 only onEvent runs; any other kind passes payload as EventData and then calls
     * onEventDataHandled, in that order.
     */
    public override fun invoke(listener: Any) {
        when (kind) {
            1 -> {
                (listener as EventListener).onEvent()
                return
            }
            else -> {
                (listener as EventListener).onEventData(payload as EventData)
                listener.onEventDataHandled()
            }
        }
    }
}
