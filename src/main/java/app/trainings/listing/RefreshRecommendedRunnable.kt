/*
 * Restores a compilation row's saved scroll position on its inner list, serving as the callback
 * after items are submitted.
 */
package app.trainings.listing

import app.ui.binding3.ImageListItemBinding
import ru.belmevo.trainings.presentation.dashboard.listing.TrainingsDashboardCompilationViewHolder

internal class RefreshRecommendedRunnable(
    val holder: TrainingsDashboardCompilationViewHolder,
    val binding: ImageListItemBinding
) : Runnable {
    override fun run() {
        // Without a scroll state manager on the holder, nothing is restored.
        holder.scrollStateManager?.let { scrollStateManager ->
            val recyclerView = binding.list
            scrollStateManager.restore(recyclerView, holder)
        }
    }
}
