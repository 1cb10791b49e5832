/*
 * Reads a saved language and country from LocalePreferencesStorage and applies them both as the
 * JVM default locale and to the resource configuration of a given context and its application
 * context. init applies the locale to the application once, then registers callbacks so every
 * activity created afterwards gets the same locale in onActivityCreated. currentLocale falls back
 * to the configured default locale and writes it into preferences when a key is missing, so the
 * first read also persists a value.
 */
package app.locale2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import app.locale.LocaleSettings as LocaleConfig
import app.locale.LocaleInitializer
import java.util.Locale
import ru.belmevo.commonarchitecture.presentation.base.BaseActivity
import ru.belmevo.locale.data.preferences.LocalePreferencesStorage

/**
 * Applies the saved locale to the application and its activities.
 */
class LocaleManager(
    context: Context,
    val localeConfig: LocaleConfig
) : LocaleInitializer {

    internal val preferencesStorage: LocalePreferencesStorage = LocalePreferencesStorage(context)

    /**
     * False unless this flag has been stored as true.
     */
    override val isEnabled: Boolean get() {
        return preferencesStorage.localePreferences.value.getBoolean(
            "locale_select_locale_on_start", false
        )
    }

    override fun init(application: Application) {
        // Apply the saved locale to the application context on start
        applyLocaleToContext(application)

        // Register locale lifecycle callbacks to make sure the locale changes are applied to all the activities
        application.registerActivityLifecycleCallbacks(LocaleLifecycleCallbacks())
    }

    override fun applyTo(context: BaseActivity) {
        applyLocaleToContext(context)
    }

    /**
     * Both keys must be present. If only the language is stored, for example, the default locale
     * is returned and saved over both keys.
     */
    override val currentLocale: Locale get() {
        val country = preferencesStorage.localePreferences.value.getString("locale_country", null)
        val language = preferencesStorage.localePreferences.value.getString("locale_language", null)

        return if (country != null && language != null) {
            Locale(language, country)
        } else {
            // Save the default locale when none has been saved yet
            saveLocale(localeConfig.getDefaultLocale())

            localeConfig.getDefaultLocale()
        }
    }

    /**
     * commit() writes synchronously, so a currentLocale read right after sees the new values. An
     * empty country is stored as is: Locale("en") saves country "", which is non-null and so is
     * later read back as a stored locale.
     */
    fun saveLocale(locale: Locale) {
        preferencesStorage.localePreferences.value.edit()
            .putString("locale_country", locale.country)
            .putString("locale_language", locale.language)
            .commit()
    }

    fun applyLocaleToContext(context: Context) {
        // Sets the process-wide default first, because both configuration updates below read it
        // back through Locale.getDefault().
        Locale.setDefault(currentLocale)

        context.resources.apply {
            // Copies the current configuration so that only the locale changes when
            // updateConfiguration replaces it.
            val config = Configuration(configuration)
            config.setLocale(Locale.getDefault())
            @Suppress("DEPRECATION")
            updateConfiguration(config, displayMetrics)
        }

        // The application context's resources are updated as well, so resources loaded through it
        // use the same locale as the given context.
        context.applicationContext.resources.apply {
            val config = Configuration(configuration)
            config.setLocale(Locale.getDefault())
            @Suppress("DEPRECATION")
            updateConfiguration(config, displayMetrics)
        }
    }

    /**
     * Inner so that it can call the enclosing manager's applyLocaleToContext. Only activity
     * creation is handled, and every other callback does nothing.
     */
    inner class LocaleLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            applyLocaleToContext(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // no op
        }

        override fun onActivityPaused(activity: Activity) {
            // no op
        }

        override fun onActivityResumed(activity: Activity) {
            // no op
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // no op
        }

        override fun onActivityStarted(activity: Activity) {
            // no op
        }

        override fun onActivityStopped(activity: Activity) {
            // no op
        }
    }
}
