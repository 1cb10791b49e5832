/*
 * Click handler that loads one of two animation files into an AnimationDebugFragment, prefixed
 * with imagePrefix and paired with ballUrl.
 */
package animation.debug

import android.view.View
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment

class AnimationDebugClickListener(
    private val fragment: AnimationDebugFragment,
    private val ballUrl: String,
    private val imagePrefix: String,
    // Selects which animation a click loads
    private val variant: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only 0 picks the Bonus_1000 file; every other value gets Delivery.
        when(variant) {
            0 -> fragment.loadAnimations(ballUrl, "${imagePrefix}Bonus_1000_part2-3_768x768.json")
            else -> fragment.loadAnimations(ballUrl, "${imagePrefix}Delivery_part2-3_768x768.json")
        }
    }
}
