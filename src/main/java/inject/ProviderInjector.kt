package inject

import android.content.ContentProvider
import app.di4.HasInjector

/**
 * Injects a content provider from the application's injector. Providers are created before
 * Application.onCreate, so this builds the component on first use.
 */
object ProviderInjector {
    fun inject(provider: ContentProvider, application: HasInjector) {
        application.androidInjector().inject(provider)
    }
}
