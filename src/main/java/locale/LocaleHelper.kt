package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives an activity's base context the app's locale (Locale.getDefault(), which
 * app.locale2.LocaleManager sets from the saved choice).
 */
class LocaleHelper {

    fun applyLocale(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.getDefault())
        return context.createConfigurationContext(config)
    }
}
