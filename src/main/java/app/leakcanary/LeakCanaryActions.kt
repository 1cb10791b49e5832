package app.leakcanary

/**
 * The LeakCanary actions callers may trigger; LeakCanaryComponents.wrapper exposes them. The Application
 * calls init() at every start and enable() when the stored preference is on.
 */
interface LeakCanaryActions {

    fun init()
    fun enable()
    fun showLeakUi()
    fun clearLeaks()
}
