/*
 * Adapts one receiver/argument pair to several single-method callback interfaces. Each override
 * casts the two fields to the types it needs, so the invoked method alone decides what the pair
 * must hold, and a mismatch throws ClassCastException at call time.
 */
package app.callbacks9

import app.misc.y_2
import android.content.DialogInterface
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.e0_2
import com.vk.registration.funnels.RegistrationFunnelsTracker
import app.callbacks9.l_2
import za.Task

class DeferredActionRunner(
    val receiver: Any?,
    val argument: Any?
) : w6.a_2.a_3, w8.o_2.a_2, s8.h_2.g_2.a_2, za.a_2, qk.b_2 {

    /**
     * When modal.b is non-null with its b flag set, it is reported to the tracker and its c
     * cleared before the button is handled. Buttons other than positive and neutral only get that
     * report.
     */
    override fun a(which: Int) {
        val modal = this.receiver as com.vk.auth.unavailable.a_2
        val presenter = this.argument as jj.a_2

        val funnelsEvent = modal.b
        if (funnelsEvent != null && funnelsEvent.b) {
            RegistrationFunnelsTracker.d(funnelsEvent.a, funnelsEvent.d)
            funnelsEvent.c = false
        }
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                presenter.c0().B(qi.g_2.a_2(true))
            }

            DialogInterface.BUTTON_NEUTRAL -> {
                presenter.b0().b = null
                presenter.d0().a()
            }
        }
    }

    /**
     * Builds one entry per track in the group, each paired with formatSupport at the same index,
     * so formatSupport needs at least trackGroup.a elements.
     */
    override fun d(rendererIndex: Int, trackGroup: y_2, formatSupport: IntArray): List<Any?> {
        val parameters = this.receiver as s8.h_2.c_2
        val language = this.argument as String

        val builder = ImmutableList.Builder<s8.h_2.f_2>()
        for (trackIndex in 0 until trackGroup.a) {
            builder.add(
                s8.h_2.f_2(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex], language)
            )
        }
        return builder.build()
    }

    override fun execute(): Any? {
        val uploader = this.receiver as l_2
        val events = this.argument as Iterable<*>
        uploader.c.m(events)
        return null
    }

    override fun i(task: Task): Any {
        val deduplicator = this.receiver as e0_2
        val key = this.argument as String

        synchronized(deduplicator) {
            deduplicator.b.remove(key)
            return task
        }
    }

    override fun invoke(o: Any?) {
        (o as a7.b_2).p0()
    }
}
