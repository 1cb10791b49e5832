package listener

/**
 * The bonuses card's actions on the services screen: retry after a failed load, a scanned code.
 */
interface BonusCardListener {
    fun onRetryClick()

    fun onQrCodeScanned(qrCode: String, barCodeFormat: Int?)
}
