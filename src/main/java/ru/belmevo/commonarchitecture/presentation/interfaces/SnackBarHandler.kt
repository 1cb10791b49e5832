package ru.belmevo.commonarchitecture.presentation.interfaces

import android.view.View
import app.error4.ErrorInfo
import app.ui.snackbar.SnackbarHelper
import kz.belmevo.android.app.R
import screen.tracking.ScreenChangeListener

/**
 * Implementers supply the view, default duration and snackbar helper; every method falls back to
 * these.
 */
interface SnackBarHandler {

    val analytics: ScreenChangeListener

    val defaultView: View?
    val defaultDuration: Int
    val snackbarProvider: SnackbarHelper

    fun infoSnackbar(
        view: View? = defaultView,
        message: String,
        duration: Int = 0,
        subtitle: String? = null,
        offset: Int = 4,
        action: () -> Unit = { }
    ) {
        // Non-positive duration falls back to the handler's default
        val duration = if (duration > 0) duration else defaultDuration
        // Info snackbars are not reported to analytics.
        snackbarProvider.show(
            view,
            message,
            subtitle,
            duration,
            R.attr.smUiInfoSnackbarBackgroundColor,
            offset,
            action
        )
    }

    fun errorSnackbar(
        message: String,
        duration: Int = 0,
        view: View? = defaultView,
        backgroundRes: Int = R.attr.smUiErrorSnackbarBackgroundColor,
        subtitle: String? = null,
        action: () -> Unit = { }
    ) {
        // Errors are reported to analytics as a screen change, with the message as name and an
        // empty code.
        analytics.onScreenChanged(message, "")
        val duration = if (duration > 0) duration else defaultDuration
        // No offset is passed here, unlike infoSnackbar.
        snackbarProvider.showLimited(view, message, subtitle, duration, backgroundRes, action)
    }

    fun errorSnackbar(
        parsedError: ErrorInfo,
        duration: Int = 0,
        view: View? = defaultView,
        backgroundRes: Int = R.attr.smUiErrorSnackbarBackgroundColor,
        subtitle: String? = null,
        action: () -> Unit = { },
    ) {
        // Unlike the String overload, the parsed error code reaches analytics.
        analytics.onScreenChanged(parsedError.message, parsedError.code)
        val duration = if (duration > 0) duration else defaultDuration
        snackbarProvider.showLimited(view, parsedError.message, subtitle, duration, backgroundRes, action)
    }
}
