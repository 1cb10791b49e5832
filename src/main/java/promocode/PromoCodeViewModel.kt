package promocode

import android.content.Context
import app.theme.copyToClipboard
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/** The promo code sheet: closing it, and copying the code from its button. */
class PromoCodeViewModel(private val context: Context) : BaseViewModel() {

    fun onCloseClick() = navigateBack()

    /** Puts the promo code on the clipboard, ready to paste at checkout. */
    fun promoCodeClick(code: String) = context.copyToClipboard(code)
}
