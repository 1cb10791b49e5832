/*
 * Builds the NavDirections for one navigation action. The returned object pairs the action id with
 * a Bundle of the seven payment-form arguments, and showVia passes any directions to a
 * NavController.
 */
package ru.belmevo.main.presentation.debug.webviewdialog

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

/** The web-view dialogs screen's action: the payment SDK's page (payew_nav_graph) for a payment form. */
object DebugWebViewDialogFragmentDirections {

    fun actionDebugWebViewDialogFragmentToPayewNavGraph(
        formUrl: String,
        jwtToken: String,
        paymentStatusUrl: String,
        imageResId: Int,
        activityName: String,
        title: String,
        description: String,
    ): NavDirections = object : NavDirections {
        override val actionId = R.id.action_debugWebViewDialogFragment_to_payew_nav_graph
        // The destination reads each key by name, so each key must match that destination's
        // argument name. imageResId is stored as an Int, and the other six values are stored as
        // Strings.
        override val arguments = bundleOf(
            "formUrl" to formUrl, "jwtToken" to jwtToken, "paymentStatusUrl" to paymentStatusUrl,
            "imageResId" to imageResId, "activityName" to activityName, "title" to title, "description" to description
        )
    }
}

/** Opens these directions with [navController]. */
fun NavDirections.showVia(navController: NavController) = navController.navigate(this)
