package ru.belmevo.main.managers

import android.view.View
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler

/**
 * A snackbar with an action button (e.g. "Restart" for a downloaded update), raised marginBottom
 * pixels above the bottom of the view; it stays until its time runs out or the action is tapped.
 */
fun SnackBarHandler.showActionSnackbar(
    view: View? = defaultView,
    message: String,
    actionText: String,
    marginBottom: Int = 0,
    action: () -> Unit
) {
    snackbarProvider.show(
        view,
        message,
        actionText,
        marginBottom,
        R.attr.smUiInfoSnackbarBackgroundColor,
        4,
        action
    )
}
