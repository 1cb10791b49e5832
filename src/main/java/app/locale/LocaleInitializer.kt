/*
 * Describes locale setup: whether it is enabled, the current locale, initialization with the
 * Application, and applying the locale to an activity.
 */
package app.locale

import android.app.Application
import java.util.Locale
import ru.belmevo.commonarchitecture.presentation.base.BaseActivity

interface LocaleInitializer {

    val isEnabled: Boolean

    val currentLocale: Locale

    fun init(application: Application)

    fun applyTo(baseActivity: BaseActivity)
}
