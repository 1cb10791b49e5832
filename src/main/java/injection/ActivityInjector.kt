package injection

import android.app.Activity
import app.di4.HasInjector

/**
 * Injects an activity's @Inject fields through the application's injector.
 */
object ActivityInjector {

    fun inject(activity: Activity, application: HasInjector) {
        application.androidInjector().inject(activity)
    }
}
