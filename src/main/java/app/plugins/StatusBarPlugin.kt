package app.plugins

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ui.events.EventHandler
import ui.events.FragmentEvent

/**
 * Sets the status bar icons of the fragment's activity: dark icons on a light status bar, as the
 * fragment asks (BaseFragment.isLightStatusBar) when it starts, or as the screen sets them later.
 */
class StatusBarPlugin(
    private val activity: FragmentActivity,
    private val fragment: Fragment
) : EventHandler {

    override fun handle(event: FragmentEvent) {
        if (event is FragmentEvent.OnStartEvent) {
            setLightStatusBar((fragment as? BaseFragment)?.isLightStatusBar() ?: true)
        }
    }

    fun setLightStatusBar(isLight: Boolean) {
        val window = activity.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }
}
