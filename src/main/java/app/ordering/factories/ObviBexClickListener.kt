/*
 * Opens the ObviBex screen from the ordering screen, passing the current cart's owner and, as the
 * dirty flag, whether the owner adapter's warning is visible.
 */
package app.ordering.factories

import owner.ObviBexListener
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.obvibex.ObviBexParams
import ru.belmevo.ordering.presentation.ordering.OrderingFragment

class ObviBexClickListener(
    val fragment: OrderingFragment
) : ObviBexListener {

    override fun onObviBexClick() {
        val viewModel = fragment.viewModel
        val isDirty = fragment.ownerAdapter.warningVisible
        // Until a cart value is loaded, the click does nothing.
        viewModel.fullCart.value?.let { cartState ->
            val params = ObviBexParams(cartState.owner, isDirty)
            viewModel.navigate(NavigationCommand.To(ActionOrderingToObviBex(params)))
        }
    }
}
