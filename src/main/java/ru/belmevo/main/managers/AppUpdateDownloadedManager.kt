package ru.belmevo.main.managers

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.mobileservicescore.appupdate.AppUpdateManager

class AppUpdateDownloadedManager(val appUpdateManager: AppUpdateManager) {

    /**
     * Held weakly so this manager does not keep a destroyed activity alive; it must be reassigned
     * when a new activity starts.
     */
    var activityRef: WeakReference<FragmentActivity>? = null

    init {
        // The controller announces a downloaded flexible update here (install listener or resume check).
        appUpdateManager.controller.setUpdateListener(this)
    }

    fun showDownloadedSnackbar() {
        // Nothing is shown if no activity was set or it has already been collected.
        val activity = activityRef?.get() ?: return
        // Only activities that can host snackbars are able to show the prompt.
        val snackBarHandler = activity as? SnackBarHandler ?: return
        // Tapping the action installs the already downloaded update.
        snackBarHandler.showActionSnackbar(
            view = activity.window?.decorView,
            message = activity.getString(R.string.app_update_downloaded),
            actionText = activity.getString(R.string.app_update_update),
            marginBottom = activity.resources.getDimensionPixelSize(R.dimen.app_update_snackbar_margin_bottom),
            action = CompleteUpdateAction(this)
        )
    }
}
