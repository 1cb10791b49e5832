package app.feedback.ui

import android.app.Activity
import android.app.Dialog
import kz.belmevo.android.app.R

/**
 * @suppress
 */
class SdkDialog(activity: Activity, mSettings: SdkSettingsWrapper) :
    Dialog(activity, R.style.UXFBPopupDialogStyle)
