/*
 * Shows a club card's QR bitmap in the bonus card section, hides the QR error text and makes the
 * QR card call qrShowSwitch when clicked.
 */
package ru.belmevo.profile.presentation.profiletab.user

import android.view.View
import bonus.ClubCard

class QrRefreshClubCardLambda(private val fragment: UserProfileFragment) : (ClubCard) -> Unit {
    override fun invoke(card: ClubCard) {
        val qrBinding = fragment.binding.content.bonusCard.qrCode
        qrBinding.cardViewQr.visibility = View.VISIBLE
        qrBinding.textViewQrError.visibility = View.GONE
        qrBinding.iconThird.setImageBitmap(card.bitmap)
        // Each invocation replaces the listener, so clicks use the newest card.
        qrBinding.cardViewQr.setOnClickListener {
            fragment.qrShowSwitch(card)
        }
    }
}
