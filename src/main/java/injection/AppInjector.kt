package injection

import android.app.Service
import app.di4.HasInjector

/**
 * Injects a service from the application's injector (the AppComponent's map of class to injector factory),
 * as ActivityInjector does for activities; a service without an entry there fails with IllegalArgumentException.
 */
object AppInjector {
    fun inject(service: Service) {
        (service.application as HasInjector).androidInjector().inject(service)
    }
}
