package support

import androidx.fragment.app.Fragment
import app.di4.HasInjector

/**
 * Injects a fragment's @Inject fields through the application's injector (app.di4.HasInjector),
 * as the base fragments do in onAttach.
 */
object BackPressHelper {

    fun attach(fragment: Fragment) {
        val application = fragment.requireActivity().application
        if (application !is HasInjector) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    HasInjector::class.java.canonicalName
                )
            )
        }
        application.androidInjector().inject(fragment)
    }
}
