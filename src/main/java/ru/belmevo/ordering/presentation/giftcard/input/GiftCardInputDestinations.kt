/*
 * Wraps the two navigation actions the gift card input screen can take toward its error dialogs.
 */
package ru.belmevo.ordering.presentation.giftcard.input

import giftcard.navigation2.ActionGiftCardInputToGiftCardIncorrectDialog
import giftcard.navigation2.ActionGiftCardInputToGiftCardUsedDialog
import ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDialogFragment

internal class GiftCardInputDestinations {

    /**
     * Carries the full dialog params, so the incorrect-type dialog can show the card, order and
     * costs.
     */
    fun inputToIncorrectDialog(params: GiftCardIncorrectDialogFragment.Params) =
        ActionGiftCardInputToGiftCardIncorrectDialog(params)

    /**
     * Only the server message travels to the used-card dialog.
     */
    fun inputToUsedDialog(message: String) = ActionGiftCardInputToGiftCardUsedDialog(message)
}
