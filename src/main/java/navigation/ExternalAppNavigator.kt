/*
 * Opens an external app for a string resource: it resolves the resource text, asks the intent
 * factory for an email command, and when that is null shows a short toast with the not-installed
 * message.
 */
package navigation

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import kz.belmevo.android.app.R

/**
 * Context is used only for the toast; every string comes through resourcesRepository.
 */
class ExternalAppNavigator(private val context: Context,
                           private val resourcesRepository: ResourcesRepository,
                           private val externalDestinations: ExternalIntentFactory) {
    // Shows a toast and yields null when no installed app can handle the request
    fun openExternalApp(@StringRes requestBody: Int) =
        externalDestinations.createEmailCommand(resourcesRepository.getString(requestBody))
            ?: Toast
                .makeText(context,
                        resourcesRepository.getString(R.string.sm_arch_app_not_install),
                        Toast.LENGTH_SHORT)
                .show().run { null }
}
