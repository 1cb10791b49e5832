/*
 * Reacts to a fragment's view-created event by letting the activity rotate with the sensor, then
 * hiding the status bar in landscape or showing it in portrait. The activity is held weakly, so
 * each step does nothing once it has been collected. showSystemUi is also public, letting callers
 * restore the status bar directly.
 */
package app.videoplayer

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference

internal class FullscreenHelper(activity: FragmentActivity): EventHandler {

    /**
     * A weak reference keeps the helper from holding the activity alive after it is destroyed.
     */
    val activityRef = WeakReference(activity as Activity)
    
    override fun handle(event: FragmentEvent) {
        // Every other fragment event is ignored.
        if (event !is FragmentEvent.OnViewCreatedEvent) {
            return
        }

        activityRef.get()?.apply {

            // Lets the screen turn with the device instead of staying in a fixed orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

            resources?.configuration?.orientation?.let {
                // Orientation values other than landscape and portrait leave the system UI as it
                // is.
                when (it) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        activityRef.get()?.apply {
                            // API 30 and above hide the bar through the insets controller; older
                            // versions set FLAG_FULLSCREEN instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                window?.insetsController?.hide(WindowInsets.Type.statusBars())
                            } else {
                                @Suppress("DEPRECATION")
                                window?.setFlags(
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                                )
                            }
                        }
                    }

                    Configuration.ORIENTATION_PORTRAIT -> {
                        showSystemUi()
                    }
                }
            }
        }
    }

    fun showSystemUi() {
        activityRef.get()?.apply {
            // Each branch undoes the matching branch used for landscape.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }
}
