/*
 * Loads the splash data and turns its outcome into navigation. Both the intro flow and the
 * debug-button check are collected through launchLoadData into live events that the fragment
 * observes. Intro-flow failures are sent to CrashReporter and then passed on unchanged. A
 * SplashResult is mapped to one ViewStateProvider command and navigated to.
 */
package ru.belmevo.main.presentation.splash

import app.ui.handlers.AnalyticsHolder
import crash.CrashReporter
import ordering.viewstate.ViewStateProvider
import kotlinx.coroutines.flow.map
import livedata.MutableLiveEvent
import usecase.EmptyParams
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.main.domain.SplashResult
import ru.belmevo.main.domain.SplashUseCase
import app.config.di.AppInfoNegationUseCase

class SplashViewModel(
    private val splashUseCase: SplashUseCase,
    private val outDestinations: ViewStateProvider,
    private val isDebugButtonEnabledUseCase: AppInfoNegationUseCase,
    private val analyticViewModel: AnalyticsHolder,
) : BaseViewModel() {

    private val mutableResult = MutableLiveEvent<LoadableResult<SplashResult>>()
    val result = mutableResult

    private val mutableDebugButtonVisible = MutableLiveEvent<LoadableResult<Boolean>>()
    val debugButtonVisible = mutableDebugButtonVisible

    fun loadDebugButtonVisibility() {
        launchLoadData(mutableDebugButtonVisible, isDebugButtonEnabledUseCase.executeFlow(EmptyParams, null))
    }

    fun runIntroFlow() {
        // Runs on every call, including retries from the error button.
        analyticViewModel.onScreenOpened()

        // The map only adds a side effect: every item, failure or not, is emitted unchanged.
        val introFlow = splashUseCase.executeFlow(EmptyParams, null).map {
            if (it is LoadableResult.Failure<*>) {
                CrashReporter.getInstance().recordException(it.throwable)
            }

            it
        }
        launchLoadData(mutableResult, introFlow)
    }

    fun onSplashResult(splashResult: SplashResult) {
        // Used as an expression, so the when must cover every SplashResult; for example SIGN_IN
        // leads to outDestinations.loading().
        val command = when (splashResult) {
            SplashResult.DASHBOARD -> outDestinations.content()
            SplashResult.SELECT_CITY -> outDestinations.toolbar()
            SplashResult.SIGN_IN -> outDestinations.loading()
            SplashResult.LOCALE_ON_START_SELECT -> outDestinations.empty()
        }
        navigate(command)
    }

    fun openDebugScreen() {
        navigate(outDestinations.error())
    }
}
