package ru.belmevo.commonarchitecture.presentation.base

import app.error4.ErrorInfo
import kz.belmevo.android.app.R

/**
 * Shows a parsed error in the screen's snackbar with the default look (error background, four lines), raised by
 * [bottomMargin] (by the host's bottom offset when null); the error is reported to analytics as renderLoadableResult
 * reports it.
 */
fun BaseFragment.showParsedErrorSnackbarDefaults(error: ErrorInfo, bottomMargin: Int? = null) {
    analytics.onScreenChanged(error.message, error.code)
    snackbarProvider.show(
        view = view,
        message = error.message,
        actionText = null,
        container = bottomMargin ?: getHostOffset(),
        background = R.attr.smUiErrorSnackbarBackgroundColor,
        maxLines = 4,
        action = {}
    )
}

/**
 * Shows an error message in the screen's snackbar with the default look (error background, four lines), raised by
 * [bottomMargin] (by the host's bottom offset when null).
 */
fun BaseFragment.showErrorSnackbarDefaults(message: String, bottomMargin: Int? = null) {
    snackbarProvider.show(
        view = view,
        message = message,
        actionText = null,
        container = bottomMargin ?: getHostOffset(),
        background = R.attr.smUiErrorSnackbarBackgroundColor,
        maxLines = 4,
        action = {}
    )
}
