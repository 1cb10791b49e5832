/*
 * Plays a debug animation on click, pairing a fixed ball URL with a second asset chosen by type.
 */
package app.bday.animationdebug

import android.view.View
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment

class GiftcardBallClickListener(
    private val fragment: AnimationDebugFragment,
    private val ballUrl: String,
    private val imagePrefix: String,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Type 0 appends Bonus_60 to imagePrefix, and any other type appends Giftcard_3999; no
        // separator is added between them.
        when (type) {
            0 -> fragment.playAnimation(ballUrl, imagePrefix + "Bonus_60_part2-3_768x768.json")
            else -> fragment.playAnimation(ballUrl, imagePrefix + "Giftcard_3999_part2-3_768x768.json")
        }
    }
}
