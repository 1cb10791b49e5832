/*
 * Looks up the QR refresh view through the fragment's binding on every call, so no view reference
 * outlives the binding.
 */
package ru.belmevo.profile.presentation.profiletab.user

import ru.belmevo.profile.presentation.views.QrRefreshView

class QrRefreshViewLambda(private val fragment: UserProfileFragment) : () -> QrRefreshView {
    override fun invoke(): QrRefreshView {
        return fragment.binding.content.bonusCard.qrCode.qrRefreshView
    }
}
