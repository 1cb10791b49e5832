/*
 * Fills a compilation row's inner list once the RecyclerView attaches to a window, then restores
 * its scroll state.
 */
package app.trainings.listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.trainings.ui.TrainingCompilation
import app.ui.binding3.ImageListItemBinding
import ru.belmevo.trainings.presentation.dashboard.listing.TrainingsDashboardCompilationViewHolder

internal class CompilationAttachListener(
    private val view: RecyclerView,
    private val holder: TrainingsDashboardCompilationViewHolder,
    private val compilation: TrainingCompilation,
    private val binding: ImageListItemBinding
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Unregistering first makes the submit happen only once, even if the view attaches again.
        view.removeOnAttachStateChangeListener(this)
        // onEach stamps every training with the holder's current adapter position and returns the
        // same list.
        holder.adapter.submitList(
            compilation.trainings.onEach { training ->
                training.analytic.position = holder.absoluteAdapterPosition
            },
            RefreshRecommendedRunnable(holder, binding)
        )
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
