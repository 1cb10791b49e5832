/*
 * Forwards a bonus card's QR code, empty when null, and its position to the card view's listener
 * on each click; nothing happens when no listener is set.
 */
package app.ui.bonuses

import android.view.View
import bonus.ClubCard
import ru.belmevo.profile.presentation.bonusescard.BonusesCardView

internal class BonusCardClickListener(
    private val cardView: BonusesCardView,
    private val clubCard: ClubCard,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val initialValue = BonusesCardView.INITIAL_VALUE
        cardView.listener?.onQrCodeClick(clubCard.qrCode ?: "", position)
    }
}
