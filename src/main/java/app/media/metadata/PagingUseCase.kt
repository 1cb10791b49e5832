package app.media.metadata

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * A use case that answers its data page by page: [loadPages] gives the stream of pages for [Params]
 * (the guide list, a product's infinite recommendations).
 */
abstract class PagingUseCase<in Params, T : Any> {

    abstract fun loadPages(params: Params): Flow<PagingData<T>>
}
