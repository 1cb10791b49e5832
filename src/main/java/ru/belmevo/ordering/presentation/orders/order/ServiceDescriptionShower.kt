/*
 * Shows a service's name and description in a bottom-sheet dialog that its close icon dismisses.
 */
package ru.belmevo.ordering.presentation.orders.order

import android.view.LayoutInflater
import app.databinding.ServiceDescriptionDialogBinding
import app.theme.createBottomSheetDialog
import ru.belmevo.ordering.data.model.OrderService

internal class ServiceDescriptionShower(
    private val receiver: OrderFragment,
) : Function1<OrderService, Unit> {

    override fun invoke(serv: OrderService) {
        receiver.binding
        // Fragment context is null when detached, so this must run while the fragment is attached.
        val dialogBinding =
            ServiceDescriptionDialogBinding.inflate(
                LayoutInflater.from(
                    receiver.context
                )
            ).apply {
                titleText.text = serv.name
                descriptionText.text = serv.description
            }
        val dialog = createBottomSheetDialog(dialogBinding.root)

        // Every call builds its own binding and dialog; this click dismisses only that dialog.
        dialogBinding.closeIcon.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
