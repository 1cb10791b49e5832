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
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import phone.mapping.Mapper
import app.result.Result2
import screen.tracking.ScreenChangeListener
import app.slider.ValidatedField

abstract class BaseViewModel : ViewModel() {

    protected lateinit var stateProvider: ErrorHandler
    lateinit var analyticErrorHandler: ScreenChangeListener

    private lateinit var dispatcherProvider: StyleProvider
    /**
     * dispatcherProvider must be injected before any Result2 variant of launchLoadData runs.
     */
    protected fun getDispatcherProvider() = dispatcherProvider

    private val navigationCommands = MutableLiveEvent<NavigationCommand>()
    val navigationEvents = navigationCommands

    fun <T> MutableLiveData<T>.launchLoadData(
        block: Flow<T>
    ): Job = viewModelScope.launch {
        block.collect { value = it }
    }

    fun <T> MutableLiveData<Result2<T>>.launchLoadData(
        block: suspend () -> T
    ) {
        // Runs on the io dispatcher, so it must use postValue. If both posts land before the main
        // thread runs, observers may see only the final result.
        viewModelScope.launch(getDispatcherProvider().io()) {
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
        viewModelScope.launch(getDispatcherProvider().io()) {
            postValue(Result2.loading())
            postValue(
                try {
                    // Errors from the mapper also end up as a failure.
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
        viewModelScope.launch(getDispatcherProvider().io()) {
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
        // cachedIn keeps the pages alive for the ViewModel's lifetime. collectLatest drops older
        // PagingData.
        block().cachedIn(viewModelScope).collectLatest { value = it }
    }

    protected open fun navigate(navigationCommand: NavigationCommand) {
        // postValue allows calls from any thread. navigateBack sets the value directly and must
        // run on the main thread.
        navigationCommands.postValue(navigationCommand)
    }

    fun navigateBack() {
        navigationCommands.value = NavigationCommand.Back
    }

    companion object {

        fun MutableLiveData<Result2<Unit>>.applyLoadState(loadState: CombinedLoadStates) {
            when (val refreshState = loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    // Null and Success are left alone, so an already successful state does not
                    // emit again.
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

    fun ValidatedField.handleResult(): Boolean {
        return isValid().also {
            // An invalid field reports its errorText with an empty code.
            if (!it) analyticErrorHandler.onScreenChanged(errorText, "")
        }
    }
}
