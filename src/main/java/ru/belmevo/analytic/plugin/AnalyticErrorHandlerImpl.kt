package ru.belmevo.analytic.plugin

import presentation.ui.EventDispatcher
import ui.error.AppearErrorPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screen.tracking.ScreenChangeListener
import theme.provider.StyleProvider

class AnalyticErrorHandlerImpl(
    private val analyticsManager: EventDispatcher,
    private val dispatcherProvider: StyleProvider,

    ) : ScreenChangeListener {
    override fun onScreenChanged(message: String, code: String) {
        // Each error gets a fresh scope built from the io dispatcher, so the
        // dispatch is not tied to any caller's lifecycle.
        CoroutineScope(dispatcherProvider.io).launch {
            analyticsManager.dispatch(AppearErrorPage(code, message))
        }
    }
}
