package ru.belmevo.commonarchitecture.presentation.base

import app.error4.ErrorInfo

/**
 * Shows a parsed error in the sheet's snackbar with the default look (error background, four lines), raised by
 * anchorViewHeightShift above the sheet's bottom.
 */
fun BaseBottomSheetDialogFragment.showParsedErrorSnackbarDefaults(error: ErrorInfo, anchorViewHeightShift: Int) {
    snackBarHelper.show(
        view = view,
        message = error.message,
        actionText = null,
        container = anchorViewHeightShift,
        background = android.R.attr.colorError,
        maxLines = 4,
        action = {}
    )
}
