package ru.belmevo.ordering.presentation.ordering.obtainpoint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PostDeliveryBinding
import app.ordering.listeners2.ObtainPointActionsListener
import ru.belmevo.ordering.data.model.OrderReceiver

class ObtainPointReceiverView(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    private val binding = PostDeliveryBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Must be set before use, otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var actionListener: ObtainPointActionsListener

    companion object {
        const val DEFAULT_VALUE = 0

        fun isReceiverComplete(receiver: OrderReceiver?): Boolean {
            // A null receiver gives false, as does a blank or whitespace-only name, email or phone
            // number.
            return receiver != null &&
                    !receiver.fio.isBlank() &&
                    !receiver.email.isBlank() &&
                    !receiver.phone.number.isBlank()
        }
    }

}
