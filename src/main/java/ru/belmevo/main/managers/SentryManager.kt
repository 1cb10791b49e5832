package ru.belmevo.main.managers

import android.content.Context
import app.deeplink10.SentryOptionsConfigurator
import app.injection.ui.LabelledItem
import appconfig.AppSettings
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import theme.provider.StyleProvider

class SentryManager(
    private val context: Context,
    val appInfoRepository: AppSettings,
    val config: LabelledItem,
    private val dispatcherProvider: StyleProvider,
) {

    fun init() {
        // Does nothing unless isReleaseBuildType is true.
        if (!appInfoRepository.isReleaseBuildType) return

        // Runs on dispatcherProvider.default, so init returns before Sentry is set up. A
        // failure is logged, not thrown, and each call starts another init.
        CoroutineScope(dispatcherProvider.default).launch {
            try {
                SentryAndroid.init(context, AndroidLogger(), SentryOptionsConfigurator(this@SentryManager))
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }
}
