/*
 * Binds the load-state row of a paged list: a progress bar while loading, and a retry button with
 * error text in any other state. Each created holder gets the retry callback.
 */
package ui.paging

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.LoadState as LoadStatus
import androidx.paging.LoadStateAdapter as LoadStatusAdapter
import ru.belmevo.commonarchitecture.domain.paging.PagingLoadStateViewHolder

class PagingLoadStateAdapter(
    @JvmField val retry: () -> Unit,
) : LoadStatusAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        loadState: LoadStatus,
    ) = with((holder as PagingLoadStateViewHolder).binding) {
        with(loadState) {
            progressBarPagingLoading.isVisible = this is LoadStatus.Loading
            // Only Loading hides these, so a NotLoading row would also show them.
            buttonPagingRetry.isVisible = this !is LoadStatus.Loading
            textViewPagingError.isVisible = this !is LoadStatus.Loading
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadStatus,
    ): RecyclerView.ViewHolder = PagingLoadStateViewHolder(parent, retry)
}
