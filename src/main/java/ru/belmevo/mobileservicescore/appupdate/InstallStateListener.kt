package ru.belmevo.mobileservicescore.appupdate

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

/**
 * Watches a flexible in-app update started by the controller: once the update is downloaded
 * (install status 11) it stops listening and announces the download through the update listener,
 * as the resume check of GoogleAppUpdateManager does.
 */
class InstallStateListener(private val manager: GoogleAppUpdateManager) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == 11) {
            manager.appUpdateManager.unregisterListener(this)
            manager.updateListener?.showDownloadedSnackbar()
        }
    }
}
