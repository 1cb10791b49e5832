package ru.belmevo.main.presentation.services

import app.ui.bonuses.BonusCardListener
import bonus.ClubCard
import ru.belmevo.profile.presentation.bonusescard.BonusesCardView

class ServicesActionsListener(
    private val fragment: ServicesFragment,
) : BonusCardListener {

    override fun handleClick(view: BonusesCardView) {
        fragment.viewModel.navigate(fragment.viewModel.outDestinations.getHomeScreen())
    }

    /**
     * The card's QR code and its optional colour both go into the navigation destination.
     */
    override fun openQrCodeScreen(clubCard: ClubCard, color: Int?) {
        fragment.viewModel.navigate(fragment.viewModel.outDestinations.getDeepLinkScreen(clubCard.qrCode, color))
    }
}
