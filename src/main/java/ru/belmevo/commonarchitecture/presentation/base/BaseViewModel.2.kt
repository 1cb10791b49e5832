package ru.belmevo.commonarchitecture.presentation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import phone.mapping.Mapper
import app.result.Result2 as LoadableResult
import app.result.ValueProvider

class BaseViewModel<ParamType : Any, DataType : Any> : ViewModel() {

    /**
     * Must be assigned before launchPagingData runs, or the lateinit access throws.
     */
    lateinit var cachedPagingDataUtils: CachedPagingDataUtils

    protected fun launchLoadData(
        param: ParamType?,
        block: suspend () -> DataType,
        liveData: MutableLiveData<LoadableResult<DataType>>
    ) {
        viewModelScope.launch {
            // The identity transform works because the block already returns DataType.
            wrapBlockToLoadableResult(param, block) { it }.collect {
                liveData.value = it
            }
        }
    }

    protected fun <T : Any> launchLoadData(
        mapper: Mapper<T, DataType>,
        param: ParamType?,
        block: suspend () -> T,
        liveData: MutableLiveData<LoadableResult<DataType>>
    ) {
        viewModelScope.launch {
            wrapBlockToLoadableResult(param, block, mapper::fromDomainToUi).collect {
                liveData.value = it
            }
        }
    }

    protected fun <T : Any> launchLoadData(
        transform: suspend (T) -> DataType,
        param: ParamType?,
        block: suspend () -> T,
        liveData: MutableLiveData<LoadableResult<DataType>>
    ) {
        viewModelScope.launch {
            wrapBlockToLoadableResult(param, block, transform).collect {
                liveData.value = it
            }
        }
    }

    protected fun <T : Any> launchPagingData(
        pagingFlow: () -> Flow<PagingData<T>>,
        pagingLiveData: MutableLiveData<PagingData<T>?>
    ) {
        viewModelScope.launch {
            val sourceFlow = pagingFlow.invoke()
            // Caching in viewModelScope lets new collectors reuse loaded pages rather than
            // reloading.
            val flow = cachedPagingDataUtils.cachedIn(sourceFlow, viewModelScope)

            flow.collectLatest {
                pagingLiveData.value = it
            }
        }
    }

    protected fun launchLoadData(
        domainFlow: Flow<LoadableResult<DataType>>,
        liveData: MutableLiveData<LoadableResult<DataType>>
    ) {
        viewModelScope.launch {
            domainFlow.collect {
                liveData.value = it
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun <T : Any> wrapBlockToLoadableResult(
        param: ParamType?,
        block: suspend () -> T,
        transform: suspend (T) -> DataType
    ) = flow {
        // Any Throwable from the block or from transform becomes a failure carrying the param's
        // final value, so the collector gets a result instead of an exception.
        try {
            // Loading is emitted before the block runs, carrying the param's loading value passed
            // through transform. The unchecked cast assumes that value is a T; if it is not,
            // transform fails and a failure is emitted.
            emit(LoadableResult.loading(resolveParam(param, true)?.let { transform(it as T) }))
            val data = block.invoke()
            val cachedData = resolveParam(param, false)?.let { transform(it as T) }
            emit(LoadableResult.success(transform(data), cachedData))
        } catch (e: Throwable) {
            emit(LoadableResult.failure(e, resolveParam(param, false)?.let { transform(it as T) }))
        }
    }

    // A ValueProvider param supplies its value for the loading state or for the final state
    private fun resolveParam(param: ParamType?, isLoading: Boolean): Any? =
        if (param is ValueProvider) param.load(isLoading) else param
}
