package ru.belmevo.commonarchitecture.presentation.base

import kz.belmevo.android.app.R

/**
 * Shows an info message in the screen's snackbar with the default look (info background, four lines), over the
 * host's bottom offset (or [bottomMargin]); with [actionText] the snackbar offers [action].
 */
fun BaseFragment.showSnackBarInfoDefaults(message: String, actionText: String? = null, action: () -> Unit = {}, bottomMargin: Int? = null) {
    snackbarProvider.show(
        view = view,
        message = message,
        actionText = actionText,
        container = bottomMargin ?: getHostOffset(),
        background = R.attr.smUiInfoSnackbarBackgroundColor,
        maxLines = 4,
        action = action
    )
}
