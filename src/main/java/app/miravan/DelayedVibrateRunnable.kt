/*
 * Vibrates through MiraVanFragment's vibratorHelper with the given flag, but skips the call once
 * the fragment's view is gone.
 */
package app.miravan

import ru.belmevo.game.presentation.dashboard.MiraVanFragment

internal class DelayedVibrateRunnable(
    private val dashboardFragment: MiraVanFragment,
    private val enabled: Boolean
) : Runnable {

    override fun run() {
        if (dashboardFragment.view != null) {
            dashboardFragment.vibratorHelper.vibrate(enabled)
        }
    }

}
