package ru.belmevo.commonarchitecture.presentation.base

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Caches paging data in a scope (a view model's), so new collectors get the loaded pages.
 */
class CachedPagingDataUtils @Inject constructor() {

    fun <T : Any> cachedIn(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> =
        flow.cachedIn(scope)
}
