/*
 * Implements several single-method callback interfaces in one class, and each method casts the
 * same target and argument fields to the types it needs. kind is read only by invoke, so a given
 * instance works only through the method whose casts match what it was built with. Other methods
 * send a campaign answers request, clear a captured scope transaction, pass a view's context to a
 * callback, or re-handle a task.
 */
package app.adapters

import app.adapters.b_2
import android.content.Context
import android.content.Intent
import com.vk.lists.AbstractPaginatedView
import io.sentry.h1_2
import io.sentry.i1_2
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.PostCampaignAnswersRequest
import ru.ixrenia.sdk.api.network.entities.PostCampaignAnswersResponse
import xyz.dramenia.p6_2
import xyz.dramenia.t2_2
import za.Task

class DispatchAction(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?) : w8.o_2.a_2,
    za.a_2,
    kl.s_2,
    i1_2,
    lr.s_2
{
    
    override fun b() {
        val view = target as AbstractPaginatedView
        @Suppress("UNCHECKED_CAST")
        val callback = argument as Function1<Context, Unit>
        // The callback receives the paginated view's context.
        callback(view.context)
    }
    
    override fun d(scope: h1_2) {
        val integration = target as io.sentry.android.core.c_2
        val transaction = argument as io.sentry.e0_2
        // Clears the scope's transaction only if it is still the captured one
        synchronized(scope.n) {
            if (scope.b === transaction) {
                scope.a()
            }
        }
    }
    
    override fun f(emitter: lr.q_2) {
        val client = target as t2_2
        val pagesResult = argument as CampaignPagesResult
        val url = client.a.a(p6_2.POST_ANSWERS)
        // The URL's "{projectId}" placeholder is replaced with the page result's project id.
        url.b("{projectId}", pagesResult.projectId.toString())

        val body = PostCampaignAnswersRequest(pagesResult)
        val clazz = PostCampaignAnswersResponse::class.java
        val callback = d0.c_2(emitter, 16)
        // Both callbacks wrap the same emitter, and the request is handed to the object held in
        // client.c.
        val request = n11.x_2(url, body, clazz, callback, p1.a_2(emitter, 19))

        (client.c.value as m3.g_2).a(request)
    }

    override fun invoke(it: Any?) {
        // Kind 0 calls u0(); any other value calls C0() and then j0(), in that order.
        when(kind) {
            0 -> (it as b_2).u0()
            else -> (it as b_2).apply {
                C0()
                j0()
            }
        }
    }

    override fun i(task: Task): Any? {
        val context = target as Context
        val intent = argument as Intent

        // The task's result is read only when r9.g_2.a() is true, and a result that is not an Int
        // throws at the cast; a result other than 402 returns the same task unchanged.
        return if (r9.g_2.a() && (task.m() as Int) == 402) {
            com.google.firebase.messaging.p_2.a(context, intent)
                .i(com.google.firebase.messaging.o_2(0), v6.r_2(10))
        } else {
            task
        }
    }
}
