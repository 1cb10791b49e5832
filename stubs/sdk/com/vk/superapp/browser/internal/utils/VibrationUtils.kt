// Stands in for the VK super-app kit's haptic helper (com.vk.superapp.browser.internal.utils.VibrationUtils, not
// served): the taptic patterns a mini-app page asks for, played on the device vibrator.
package com.vk.superapp.browser.internal.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationUtils {

    enum class VibrationPattern(val timings: LongArray, val amplitudes: IntArray) {
        Light(longArrayOf(0, 20), intArrayOf(0, 60)),
        Medium(longArrayOf(0, 30), intArrayOf(0, 140)),
        Heavy(longArrayOf(0, 40), intArrayOf(0, 255)),
        Success(longArrayOf(0, 30, 60, 30), intArrayOf(0, 120, 0, 200)),
        Warning(longArrayOf(0, 40, 80, 40), intArrayOf(0, 200, 0, 120)),
        Error(longArrayOf(0, 40, 50, 40, 50, 40), intArrayOf(0, 200, 0, 200, 0, 255)),
    }

    /** Plays [pattern]; false when the device has no vibrator. */
    fun vibrate(context: Context, pattern: VibrationPattern): Boolean {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return false
        if (!vibrator.hasVibrator()) return false
        vibrator.vibrate(VibrationEffect.createWaveform(pattern.timings, pattern.amplitudes, -1))
        return true
    }
}
