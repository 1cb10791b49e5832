/*
 * Plays a white-ball loop followed by a certificate or club-cards asset on click, casting the
 * stored fragment to one of two debug fragment classes.
 */
package app.bday.animationdebug

import android.view.View
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

class CertificateDebugClickListener(
    private val fragment: BaseFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Type 0 needs the bday AnimationDebugFragment and any other type needs the game one; a
        // fragment of the wrong class throws ClassCastException.
        when (type) {
            0 -> (fragment as AnimationDebugFragment).playAnimation(
                "https://cdn.example/upload/content/bff_lottie_animation/White_Ball/White_Ball_Rotation_Loop_768x768.json",
                "https://cdn.example/upload/content/bff_lottie_animation/White_Ball/Certificate_part2-3_768x768.json"
            )

            else -> (fragment as ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment).playAnimation(
                "https://cdn.example/upload/content/bff_lottie_animation/White_Ball/White_Ball_Rotation_Loop_768x768.json",
                "https://cdn.example/upload/content/bff_lottie_animation/White_Ball/Club_Cards_part2-3_768x768.json"
            )
        }
    }
}
