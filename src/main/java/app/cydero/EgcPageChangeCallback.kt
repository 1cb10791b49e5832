/*
 * Reacts to ViewPager2 page selection by scrolling the colour list to the same position. It nudges
 * the pager by 60 in the direction of travel, stores the new position in pendingIndex and plays a
 * 100 ms vibration.
 */
package app.cydero

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.Vibrator
import android.os.VibratorManager
import androidx.viewpager2.widget.ViewPager2
import android.os.VibrationEffect
import egc.binding.EgcCreateLayoutBinding
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment

internal class EgcPageChangeCallback(val binding: EgcCreateLayoutBinding, val fragment: CreateEgcFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        binding.headerDesign.recyclerViewColorList.smoothScrollToPosition(position)
        // The comparison reads the previous pendingIndex, so it must run before that field is
        // overwritten below. Reselecting the same position triggers no translation.
        if (position > fragment.pendingIndex) {
            CreateEgcFragment.animateViewPagerTranslation(fragment, 60.0f)
        } else if (position < fragment.pendingIndex) {
            CreateEgcFragment.animateViewPagerTranslation(fragment, -60.0f)
        }
        fragment.pendingIndex = position
        // From API 31, the vibrator comes from VibratorManager as a one-shot CombinedVibration.
        // Older releases use the single Vibrator with a plain duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = fragment.requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrationEffect = CombinedVibration.createParallel(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
            vibratorManager.vibrate(vibrationEffect)
        } else {
            (fragment.requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100L)
        }
    }
}
