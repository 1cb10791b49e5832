package app.game.presentation

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** A short buzz on the game dashboard's spins: a longer one for a spin, a tick otherwise. */
class VibratorHelper(private val context: Context) {

    fun vibrate(long: Boolean) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (!vibrator.hasVibrator()) return
        vibrator.vibrate(VibrationEffect.createOneShot(if (long) 60L else 20L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
