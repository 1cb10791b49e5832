package injection

import android.app.Activity
import app.di4.HasInjector

/**
 * Injects an activity from the application's injector (the AppComponent's map of screen class to injector
 * factory); an activity without an entry there fails with IllegalArgumentException.
 */
object ActivityInjector {
    fun inject(activity: Activity, application: HasInjector) {
        application.androidInjector().inject(activity)
    }
}
