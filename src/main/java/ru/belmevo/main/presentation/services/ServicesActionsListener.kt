package ru.belmevo.main.presentation.services

import listener.BonusCardListener

class ServicesActionsListener(
    private val fragment: ServicesFragment,
) : BonusCardListener {

    override fun onRetryClick() {
        fragment.viewModel.navigate(fragment.viewModel.outDestinations.getHomeScreen())
    }

    /**
     * The scanned code and its optional format both go into the navigation destination.
     */
    override fun onQrCodeScanned(qrCode: String, barCodeFormat: Int?) {
        fragment.viewModel.navigate(fragment.viewModel.outDestinations.getDeepLinkScreen(qrCode, barCodeFormat))
    }
}
