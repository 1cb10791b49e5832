/*
 * Runs one of seven deferred actions chosen by kind, casting target and arg to that kind's types,
 * so a mismatch throws ClassCastException. Kinds 0, 4 and 5 feed results into state held by
 * target. Kinds 2, 3 and the last one drive views or open another screen.
 */
package app.tasks4

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.util.Timer
import com.vk.api.sdk.ui.VKConfirmationActivity
import com.vk.superapp.core.extensions.a_2
import io.sentry.android.core.j_2
import io.sentry.e0_2
import ru.belmevo.main.presentation.dashboard.DashboardFragment
import ru.belmevo.main.presentation.dashboard.plugins.DashboardAnalyticPlugin
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionProductViewHolder
import tasks.Task
import tasks.TaskRunner
import timing.TimedTask
import java.util.concurrent.TimeUnit

class ActionRunnable(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as ApiQuestionAnswer
                arg as Timer?
                target.collectReading(arg)?.let { target.readings.add(it) }
                return
            }
            1 -> {
                target as Task
                arg as TaskRunner
                target as TimedTask
                TimeUnit.SECONDS.toMillis(6)
                System.currentTimeMillis()
                // the context handed on is always null, so this branch always fails
                throw NullPointerException()
            }
            2 -> {
                target as Context
                arg as String
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when target is not an Activity.
                // The message travels under key_message.
                val confirmationActivity = Intent(target, VKConfirmationActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("key_message", arg)
                target.startActivity(confirmationActivity)
                return
            }
            3 -> {
                target as View
                arg as Runnable?
                a_2.a(target, target.alpha, target.translationY)
                // The optional callback runs after the view call, synchronously on this thread.
                arg?.run()
                return
            }
            4 -> {
                target as j_2
                arg as e0_2?
                target.e = target.a(arg, true)
                return
            }
            5 -> {
                target as DashboardFragment
                arg as DashboardAnalyticPlugin
                // The binding is read only while the fragment has a view, so tracking is skipped
                // once the view is gone.
                val contentRecyclerView = if (target.view != null) target.binding.recyclerView else null
                if (contentRecyclerView != null) arg.trackRecyclerView(contentRecyclerView)
                return
            }
            else -> {
                target as MainSectionProductViewHolder
                arg as RecyclerView
                val productListRenderer = target.productListRenderer
                // Every product gets the holder's analytic plugin before render, so the renderer
                // receives products already wired to it.
                val products = target.adapter.currentList.also {
                    it.forEach { product -> product.analytic.attachPlugin(target.analyticPlugin) }
                }
                productListRenderer.render(arg, products)
                return
            }
        }
    }
}
