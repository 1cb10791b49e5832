/*
 * A single Runnable type that carries several unrelated deferred actions, chooses one by the
 * integer kind, and casts the untyped first and second arguments to whatever that branch expects.
 * If kind and argument types don't match, nothing fails until run executes, and then it throws a
 * ClassCastException. The branches chain serial tasks and run an API request whose result or
 * exception is posted back through VKScheduler. Others push a JSON event into a web view, finish a
 * pending transaction, restore scroll state and report banner impressions for the visible catalog
 * page.
 */
package asyncdispatch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.jsbridge.evaluateJs
import app.main.block.MainCatalogSection
import app.slider.ScrollStateRestorer
import app.vk.request.ApiRequest
import com.google.android.exoplayer2.source.rtsp.d_2
import com.google.gson.JsonObject
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKScheduler
import io.sentry.d0_2
import recommendations.ItemRecommendationGroupBinding
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.CatalogSectionViewHolder
import runtimechecks.RuntimeChecks
import serialexec.SerialTaskExecutor
import videoevents.VideoListener
import webbridge.BridgeCallHandler

/**
 * Runnable that performs one of several small tasks, chosen by [kind].
 */
class CommandRunner(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {

    override fun run() {
        // Kinds are not checked: any value other than 1 through 7 falls into the else branch and
        // is treated as the banner-tracking case.
        when (kind) {
            1 -> {
                val command = first as Runnable
                val executor = second as SerialTaskExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            2 -> d_2.b_2.a(first as d_2.b_2, second as List<String>)
            3 -> {
                val dispatcher = first as VideoListener.Dispatcher
                // A null decoder name is passed through unchanged.
                val decoderName = second as String?
                dispatcher.listener.onDecoderReleased(decoderName)
            }
            4 -> {
                val request = first as ApiRequest<*>
                RuntimeChecks.verify(second)
                try {
                    val manager = VK.a()
                    // The request runs synchronously on whatever thread runs this runnable, using
                    // the manager from VK.a().
                    val result = request.execute(manager)
                    // On success the result is wrapped in a DispatchRunnable of kind 8 and handed
                    // to VKScheduler.a; any Exception is posted instead, wrapped as kind 6.
                    VKScheduler.a(DispatchRunnable(8, null, result))
                } catch (e: Exception) {
                    VKScheduler.a(com.appsflyer.internal.a_2(6, e, null))
                }
            }
            5 -> {
                val handler = first as BridgeCallHandler
                val jsonObject = second as JsonObject
                val event = JsonObject()
                event.add("detail", jsonObject)
                // The JsonObject is interpolated as its JSON text, so a payload {"a":1} yields new
                // CustomEvent('VKWebAppEvent', {"detail":{"a":1}}).
                val script = "window.dispatchEvent(new CustomEvent('VKWebAppEvent', $event));"
                val view = handler.getWebView()
                // With no web view the event is dropped silently.
                if (view != null) {
                    view.evaluateJs("javascript:$script")
                }
            }
            6 -> {
                // This branch ignores first; the transaction is finished only when it is non-null
                // and c() returns false.
                val transaction = second as d0_2?
                if (transaction != null && !transaction.c()) {
                    transaction.finish()
                }
            }
            7 -> {
                val holder = first as RecommendationGroupViewHolder
                val binding = second as ItemRecommendationGroupBinding
                val restorer = holder.scrollStateRestorer
                // Without a saved restorer the list keeps its current scroll position.
                if (restorer != null) {
                    ScrollStateRestorer.restore(restorer, binding.recyclerView, holder)
                }
            }
            else -> {
                val pager = first as ViewPager2
                val viewHolder = second as CatalogSectionViewHolder
                val currentItem = pager.currentItem
                // This throws if currentItem is outside sections or that section is not a
                // MainCatalogSection.
                val section = viewHolder.sectionsAdapter.sections[currentItem] as MainCatalogSection
                // ViewPager2 hosts its pages in a RecyclerView that is its first child, so the
                // current page's view is looked up by the same index used for the section.
                val childAt = pager.getChildAt(0)
                val itemView = (childAt as RecyclerView).findViewHolderForAdapterPosition(currentItem)?.itemView
                val group = itemView as? ViewGroup
                // If the page is not laid out yet, findViewHolderForAdapterPosition gives null and
                // no impressions are reported.
                if (group != null) {
                    val banners = section.banners
                    // Each banner's analytic is stamped with the section name before tracking,
                    // which changes the banner objects themselves.
                    for (banner in banners) {
                        banner.analytic.sectionName = section.name
                    }
                    viewHolder.bannerAnalytics.trackBannersShown(group, banners)
                }
            }
        }
    }
}
