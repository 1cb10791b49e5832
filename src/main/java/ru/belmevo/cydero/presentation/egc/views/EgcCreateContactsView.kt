/*
 * A vertical form block that inflates the contacts layout into itself and exposes its sender
 * email, recipient email and recipient phone inputs. Each getter reads through the private binding
 * on every access. The init block applies 16-pixel-resource horizontal padding once.
 */
package ru.belmevo.cydero.presentation.egc.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.updatePadding
import egc.binding.RecipientFormBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout

class EgcCreateContactsView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val senderEmail: ValidationTextInputLayout
        get() = binding.senderEmailLayout

    val recipientEmail: ValidationTextInputLayout
        get() = binding.recipientEmailLayout

    val recipientPhone: ValidationTextInputLayout
        get() = binding.recipientPhoneLayout

    private val binding =
        RecipientFormBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_egc_create_contacts, this))

    /**
     * Lazy, so the dimension is read on first use in init.
     */
    private val horizontalPadding by lazy { resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_16) }

    init {
        orientation = VERTICAL
        // The binding root is this view, so the padding applies to the whole component.
        binding.root.updatePadding(
            left = horizontalPadding,
            right = horizontalPadding
        )
    }
}
