/*
 * Declares start and stop callbacks for objects that follow a lifecycle.
 */
package app.main.sectionbanner

interface LifecycleListener {

    fun onStart()

    fun onStop()
}
