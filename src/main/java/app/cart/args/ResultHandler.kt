package app.cart.args

import android.view.View
import app.result.Result2
import app.ui.snackbar.SnackbarHelper
import kz.belmevo.android.app.R

/** Shows the outcome of a cart request over the cart: a failure's message, or a message the cart sends. */
class ResultHandler(private val snackbarHelper: SnackbarHelper = SnackbarHelper()) {

    fun handle(result: Any?, view: View) {
        when (result) {
            is Result2.Failure<*> -> snackbarHelper.showLimited(view, result.error.message, null, 0,
                R.attr.smUiErrorSnackbarBackgroundColor) {}
            is String -> if (result.isNotEmpty()) {
                snackbarHelper.showLimited(view, result, null, 0, R.attr.smUiInfoSnackbarBackgroundColor) {}
            }
        }
    }
}
