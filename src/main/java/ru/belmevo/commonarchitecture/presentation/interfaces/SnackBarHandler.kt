/*
 * Shows info and error snackbars through the implementer's SnackbarHelper, and each call defaults
 * to the implementer's view and bottom offset. Info messages go through show, with a fixed info
 * background attribute and a caller-set offset. Error messages go through showLimited, with a
 * background that can be overridden. Before it is shown, each error is reported to the
 * ScreenChangeListener, either as the raw message with an empty code or as an ErrorInfo's message
 * and code.
 */
package ru.belmevo.commonarchitecture.presentation.interfaces

import android.view.View
import app.error4.ErrorInfo
import app.ui.snackbar.SnackbarHelper
import kz.belmevo.android.app.R
import screen.tracking.ScreenChangeListener

/**
 * Implementers supply the view, default bottom offset and snackbar helper; every method falls back to
 * these.
 */
interface SnackBarHandler {

    val analytics: ScreenChangeListener

    val defaultView: View?
    val defaultBottomOffset: Int
    val snackbarProvider: SnackbarHelper

    fun infoSnackbar(
        view: View? = defaultView,
        message: String,
        bottomOffset: Int = 0,
        subtitle: String? = null,
        offset: Int = 4,
        action: () -> Unit = { }
    ) {
        // Non-positive bottomOffset falls back to the handler's default
        val bottomOffset = if (bottomOffset > 0) bottomOffset else defaultBottomOffset
        snackbarProvider.show(
            view,
            message,
            subtitle,
            bottomOffset,
            R.attr.smUiInfoSnackbarBackgroundColor,
            offset,
            action
        )
    }

    fun errorSnackbar(
        message: String,
        bottomOffset: Int = 0,
        view: View? = defaultView,
        backgroundRes: Int = R.attr.smUiErrorSnackbarBackgroundColor,
        subtitle: String? = null,
        action: () -> Unit = { }
    ) {
        // The error is reported before the snackbar is shown, with an empty second argument, since
        // a plain message carries no code.
        analytics.onScreenChanged(message, "")
        // For example, a bottomOffset of 0 or -8 becomes defaultBottomOffset, while 16 is kept.
        val bottomOffset = if (bottomOffset > 0) bottomOffset else defaultBottomOffset
        snackbarProvider.showLimited(view, message, subtitle, bottomOffset, backgroundRes, action)
    }

    fun errorSnackbar(
        parsedError: ErrorInfo,
        bottomOffset: Int = 0,
        view: View? = defaultView,
        backgroundRes: Int = R.attr.smUiErrorSnackbarBackgroundColor,
        subtitle: String? = null,
        action: () -> Unit = { },
    ) {
        // Unlike the String overload, this one passes the parsed error's code to analytics
        // alongside its message.
        analytics.onScreenChanged(parsedError.message, parsedError.code)
        val bottomOffset = if (bottomOffset > 0) bottomOffset else defaultBottomOffset
        snackbarProvider.showLimited(view, parsedError.message, subtitle, bottomOffset, backgroundRes, action)
    }
}
