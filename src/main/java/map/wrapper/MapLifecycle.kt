/*
 * Four lifecycle hooks; UiSettingsWrapper uses each one to switch off one map control.
 */
package map.wrapper

interface MapLifecycle {

    fun onCreate()

    fun onResume()

    fun onPause()

    fun onDestroy()

}
