package app.deeplink10

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions
import ru.belmevo.main.managers.SentryManager

/**
 * Fills Sentry Android options from SentryManager: DSN from its config title, a fixed production
 * environment, a flavor tag, the release name and 5% trace sampling.
 */
class SentryOptionsConfigurator(private val sentryManager: SentryManager) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        options.dsn = sentryManager.config.title
        options.environment = "production"
        options.tags.put("flavor", sentryManager.appInfoRepository.language)
        options.release = sentryManager.appInfoRepository.appUserAgent
        options.tracesSampleRate = 0.05
    }
}
