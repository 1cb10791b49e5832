/*
 * Click handler for debug animation buttons: each click picks an animation file by variant,
 * prefixes it with imagePrefix, and passes it with ballUrl to a fragment's loadAnimations.
 */
package animation.debug

import android.view.View
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment

class AnimationChoiceClickListener(
    private val fragment: BaseFragment,
    private val ballUrl: String,
    private val imagePrefix: String,
    // Selects which fragment and animation a click uses
    private val variant: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Variants 0 and 1 need a game AnimationDebugFragment and any other value a bday one; a
        // mismatched fragment makes the cast throw ClassCastException on click.
        when(variant) {
            0 -> (fragment as AnimationDebugFragment)
                .loadAnimations(ballUrl, "${imagePrefix}Bonus_2000_part2-3_768x768.json")
            1 -> (fragment as AnimationDebugFragment)
                .loadAnimations(ballUrl, "${imagePrefix}Promocode_part2-3_768x768.json")
            else -> (fragment as ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment)
                .loadAnimations(ballUrl, "${imagePrefix}Delivery_part2-3_768x768.json")
        }
    }
}
