package feedbackui

import android.app.Activity
import app.feedback.ui.SdkSettingsWrapper
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The bottom sheet a slide-in campaign form shows in. */
class SdkDialog(activity: Activity, @Suppress("UNUSED_PARAMETER") settings: SdkSettingsWrapper) :
    BottomSheetDialog(activity)
