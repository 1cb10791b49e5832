package app.leakcanary

/**
 * The two LeakCanary actions callers may trigger; LeakCanaryComponents.wrapper exposes them.
 */
interface LeakCanaryActions {

    fun showLeakUi()
    fun clearLeaks()
}
