/*
 * Base view model that turns suspend calls, flows and paging streams into LiveData states and
 * relays navigation commands. The launchLoadData variants run in viewModelScope: some post Result2
 * loading and then success or failure from the io dispatcher, others collect the flow built by
 * wrapBlockToLoadableResult and set each state on the main thread. The lateinit collaborators must
 * be injected before any helper that reads them is called.
 */
package ru.belmevo.commonarchitecture.presentation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import theme.provider.StyleProvider
import app.deeplink2.ErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import phone.mapping.Mapper
import app.result.Result2
import app.result.Result2 as LoadableResult
import app.result.ValueProvider
import screen.tracking.ScreenChangeListener
import app.slider.ValidatedField

abstract class BaseViewModel : ViewModel() {

    lateinit var stateProvider: ErrorHandler
    lateinit var analyticErrorHandler: ScreenChangeListener

    lateinit var dispatcherProvider: StyleProvider
    /**
     * A Kotlin property already compiles to a getDispatcherProvider getter, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("dispatcherProviderForLoad")
    protected fun getDispatcherProvider() = dispatcherProvider

    lateinit var cachedPagingDataUtils: CachedPagingDataUtils

    private val navigationCommands = MutableLiveEvent<NavigationCommand>()
    /**
     * The same object as navigationCommands, not a copy.
     */
    val navigationEvents = navigationCommands

    fun <T> MutableLiveData<T>.launchLoadData(
        block: Flow<T>
    ): Job = viewModelScope.launch {
        // Each emission is assigned with setValue; the returned Job can cancel the collection,
        // which also ends with the view model.
        block.collect { value = it }
    }

    fun <T> MutableLiveData<Result2<T>>.launchLoadData(
        block: suspend () -> T
    ) {
        // Runs on the io dispatcher, so results go through postValue; if loading and the result
        // are both posted before the main thread handles them, observers may see only the final
        // value.
        viewModelScope.launch(getDispatcherProvider().io) {
            postValue(Result2.loading())
            postValue(
                try {
                    Result2.success(block())
                } catch (e: Exception) {
                    Result2.failure(e)
                }
            )
        }
    }

    fun <SOURCE, DESTINATION> MutableLiveData<Result2<DESTINATION>>.launchLoadData(
        mapToUi: Mapper<SOURCE, DESTINATION>,
        block: suspend () -> SOURCE
    ) {
        viewModelScope.launch(getDispatcherProvider().io) {
            postValue(Result2.loading())
            postValue(
                try {
                    // The mapper runs inside try, so a mapping error also ends as a failure.
                    Result2.success(mapToUi.map(block()))
                } catch (e: Exception) {
                    Result2.failure(e)
                }
            )
        }
    }

    fun <RESPONSE, RESULT> MutableLiveData<Result2<RESULT>>.launchLoadData(
        block: suspend () -> RESPONSE,
        mapToUi: suspend (RESPONSE) -> RESULT
    ) {
        viewModelScope.launch(getDispatcherProvider().io) {
            postValue(Result2.loading())
            postValue(
                try {
                    Result2.success(mapToUi(block()))
                } catch (e: Exception) {
                    Result2.failure(e)
                }
            )
        }
    }

    fun <T : Any> MutableLiveData<PagingData<T>>.launchPagingData(
        block: () -> Flow<PagingData<T>>
    ): Job = viewModelScope.launch {
        // cachedIn keeps pages in viewModelScope for reuse by new collectors; collectLatest drops
        // older PagingData when a newer one arrives.
        block().cachedIn(viewModelScope).collectLatest { value = it }
    }

    protected fun <ParamType : Any, DataType : Any> launchLoadData(
        param: ParamType?,
        block: suspend () -> DataType,
        liveData: MutableLiveData<LoadableResult<DataType>>
    ) {
        // Collected on the main thread with setValue, so each state from wrapBlockToLoadableResult
        // reaches observers in order.
        viewModelScope.launch {
            wrapBlockToLoadableResult(param, block) { it }.collect {
                liveData.value = it
            }
        }
    }

    protected fun <ParamType : Any, T : Any, DataType : Any> launchLoadData(
        mapper: Mapper<T, DataType>,
        param: ParamType?,
        block: suspend () -> T,
        liveData: MutableLiveData<LoadableResult<DataType>>
    ) {
        viewModelScope.launch {
            wrapBlockToLoadableResult(param, block, mapper::map).collect {
                liveData.value = it
            }
        }
    }

    protected fun <ParamType : Any, T : Any, DataType : Any> launchLoadData(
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
            // Caching goes through cachedPagingDataUtils instead of calling cachedIn directly.
            val flow = cachedPagingDataUtils.cachedIn(sourceFlow, viewModelScope)

            flow.collectLatest {
                pagingLiveData.value = it
            }
        }
    }

    fun <DataType : Any> launchLoadData(
        liveData: MutableLiveData<LoadableResult<DataType>>,
        domainFlow: Flow<LoadableResult<DataType>>
    ) {
        viewModelScope.launch {
            domainFlow.collect {
                liveData.value = it
            }
        }
    }

    /**
     * Emits loading with the transformed param value, then success with the transformed result and
     * cached value, or failure on any Throwable; with param null the states are loading(null) then
     * success(transform(data), null). The cast is unchecked, so the param or its provided value
     * must really be a T.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun <ParamType : Any, T : Any, DataType : Any> wrapBlockToLoadableResult(
        param: ParamType?,
        block: suspend () -> T,
        transform: suspend (T) -> DataType
    ) = flow<LoadableResult<DataType>> {
        try {
            emit(LoadableResult.loading(resolveParam(param, true)?.let { transform(it as T) }))
            val data = block.invoke()
            val cachedData = resolveParam(param, false)?.let { transform(it as T) }
            emit(LoadableResult.success(transform(data), cachedData))
        } catch (e: Throwable) {
            emit(LoadableResult.failure(e, resolveParam(param, false)?.let { transform(it as T) }))
        }
    }

    // A ValueProvider param supplies its value for the loading state or for the final state
    private fun resolveParam(param: Any?, isLoading: Boolean): Any? =
        if (param is ValueProvider<*>) param.load(isLoading) else param

    open fun navigate(navigationCommand: NavigationCommand) {
        // postValue allows calls from any thread, whereas navigateBack assigns value directly and
        // so must be called on the main thread.
        navigationCommands.postValue(navigationCommand)
    }

    fun navigateBack() {
        navigationCommands.value = NavigationCommand.Back
    }

    companion object {

        /**
         * Only source.refresh counts. NotLoading keeps null and an existing Success and otherwise
         * sets Success(Unit): Loading then NotLoading gives Success, but a never-set value stays
         * null.
         */
        fun MutableLiveData<Result2<Unit>>.applyLoadState(loadState: CombinedLoadStates) {
            when (val refreshState = loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    when (value) {
                        null -> Unit
                        is Result2.Success -> Unit
                        else -> value = Result2.success(Unit)
                    }
                }
                is LoadState.Loading -> {
                    value = Result2.loading()
                }
                is LoadState.Error -> {
                    value = Result2.failure(refreshState.error)
                }
            }
        }
    }

    internal fun ValidatedField.handleResult(): Boolean {
        // Returns the validation result; an invalid field also reports its errorText to analytics
        // with an empty code.
        return isValid().also {
            if (!it) analyticErrorHandler.onScreenChanged(errorText, "")
        }
    }
}
