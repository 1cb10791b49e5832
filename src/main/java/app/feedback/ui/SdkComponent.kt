package app.feedback.ui

import android.content.Context
import javax.inject.Provider
import xyz.dramenia.BitmapLoader
import xyz.dramenia.IxreNiaManager

/** What the SDK's screens take from the running SDK: its context, settings, preferences and campaign listener. */
class SdkComponent internal constructor(manager: IxreNiaManager) {
    val contextProvider: Provider<Context> = Provider { manager.application }
    val campaignResultListenerProvider: Provider<CampaignListener> = Provider { manager.eventsHandler }
    val sdkSettingsProvider: Provider<SdkSettingsWrapper> = Provider { manager.sdkSettings }
    val activityHelperProvider: Provider<ActivityHelper> = Provider { ActivityHelper(manager.activityTracker) }
    private val prefApi by lazy { PreferencesHolder(manager.application, manager.sdkSettings) }
    val prefApiProvider: Provider<PreferencesHolder> = Provider { prefApi }
    private val networkApi by lazy { BitmapLoader().also { it.applicationContext = manager.application } }
    /** Loads the images of image fields. */
    val networkApiProvider: Provider<BitmapLoader> = Provider { networkApi }
}
