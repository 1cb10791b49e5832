/*
 * Puts the hosting activity into immersive landscape fullscreen while a fragment's view exists,
 * and puts it back afterwards, driven by fragment lifecycle events. When the view is created it
 * saves the requested orientation, system UI flags and navigation bar colour, then overwrites
 * them. When the view is destroyed it writes the saved values back. The activity is held weakly,
 * so both steps do nothing once it has been collected. The saved values are only meaningful if the
 * creation event is handled before the destruction event.
 */
package app.trainings.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import app.view2.x0_2
import app.view2.x_2
import ui.events.EventHandler
import ui.events.FragmentEvent

class FullscreenController(activity: FragmentActivity) : EventHandler {

    private val activityRef = WeakReference<Activity>(activity)
    /**
     * These hold what was in force before going fullscreen. If destruction is handled without an
     * earlier creation event, these initial values are what get applied.
     */
    private var previousSystemUiVisibility = 0
    private var previousNavigationBarColor = 0
    private var previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * OnViewCreatedEvent goes fullscreen in landscape; OnDestroyViewEvent puts back what it changed.
     * Every other event is ignored.
     */
    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                activityRef.get()?.let { activity ->
                    previousOrientation = activity.requestedOrientation
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    previousSystemUiVisibility = activity.window.decorView.systemUiVisibility
                    activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        androidx.emoji2.text.b_2.e(activity.window.attributes)
                    }
                    previousNavigationBarColor = activity.window.navigationBarColor
                    activity.window.navigationBarColor = Color.TRANSPARENT
                }
                // Runs after the flags and colour are set, and outside the null check. It reads
                // the weak reference again itself and does nothing if the activity is gone.
                hideSystemBars()
            }
            is FragmentEvent.OnDestroyViewEvent -> {
                activityRef.get()?.let { activity ->
                    activity.requestedOrientation = previousOrientation
                    activity.window.decorView.systemUiVisibility = previousSystemUiVisibility
                    activity.window.navigationBarColor = previousNavigationBarColor
                }
            }
            else -> {}
        }
    }

    /**
     * Builds a controller for the current window from one of three factories, chosen by API level
     * (30 and above, 26 to 29, below 26), then calls its a(). It does nothing when the activity
     * has been collected.
     */
    fun hideSystemBars() {
        activityRef.get()?.let { activity ->
            val window = activity.window
            val decorView = activity.window.decorView
            val decorViewCompat = x_2(decorView)
            val sdkInt = Build.VERSION.SDK_INT
            // The controller implementation depends on the running API level
            val controller = if (sdkInt >= 30) {
                x0_2.d_2(window, decorViewCompat)
            } else if (sdkInt >= 26) {
                x0_2.c_2(window, decorViewCompat)
            } else {
                x0_2.b_2(window, decorViewCompat)
            }
            controller.a()
        }
    }
}
