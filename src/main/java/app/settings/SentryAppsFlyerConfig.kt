/*
 * Reads the Sentry DSN and AppsFlyer key from string resources once, at construction. It exposes
 * them as the LabelledItem title and subtitle.
 */
package app.settings

import android.content.Context
import app.injection.ui.LabelledItem
import kz.belmevo.android.app.R

class SentryAppsFlyerConfig(context: Context) : LabelledItem {

    val sentryDsn = context.getString(R.string.sentry_dsn)

    val appsFlyerKey = context.getString(R.string.apps_flyer_key)

    override val title: String
        get() = sentryDsn

    override val subtitle: String
        get() = appsFlyerKey
}
