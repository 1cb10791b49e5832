/*
 * Opens a bank deep link as an ACTION_VIEW intent from the plugin's fragment, and only while
 * fragmentRef still yields that fragment.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import kz.belmevo.android.app.R
import logging.Logger
import ru.belmevo.commonarchitecture.presentation.base.showErrorSnackbarDefaults

internal class SbpCustomBankLauncher(
    private val holder: SbpPaymentPlugin,
) : Function1<String, Unit> {
    override fun invoke(deepLink: String) {
        holder.fragmentRef.get()?.let { fragment ->
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
            } catch (e: ActivityNotFoundException) {
                Logger.logger.error(e)
                fragment.showErrorSnackbarDefaults(
                    message = fragment.getString(R.string.sbp_custom_bank_not_found),
                )
            }
        }
    }
}
