/*
 * Footer adapter for a paged list. It shows a progress bar while the next page loads and a retry
 * button otherwise, and hands the retry callback to each view holder it creates.
 */
package ui.paging2

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

import ru.belmevo.commonarchitecture.domain.paging.horizontal.HorizontalPagingLoadStateViewHolder

class HorizontalPagingLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<HorizontalPagingLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: HorizontalPagingLoadStateViewHolder, loadState: LoadState) {
        with(holder.binding) {
            val isLoading = loadState is LoadState.Loading
            progressBarPagingLoading.isVisible = isLoading
            // Any state other than Loading, such as Error, shows the retry button instead of the
            // progress bar.
            buttonPagingRetry.isVisible = !isLoading
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        HorizontalPagingLoadStateViewHolder(parent, retry)
}
