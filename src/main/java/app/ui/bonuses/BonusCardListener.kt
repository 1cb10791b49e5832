package app.ui.bonuses

import bonus.ClubCard
import ru.belmevo.profile.presentation.bonusescard.BonusesCardView

/**
 * The bonuses card's actions: a tap on the card, and a tap on its QR code (with the card's colour when known).
 */
interface BonusCardListener {
    fun handleClick(view: BonusesCardView)

    fun openQrCodeScreen(clubCard: ClubCard, color: Int? = null)
}
