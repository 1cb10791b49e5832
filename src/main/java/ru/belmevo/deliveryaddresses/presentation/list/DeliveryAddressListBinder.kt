/*
 * Connects a delivery-address list screen's views to a BaseDeliveryAddressListViewModel. The
 * static onSetupLayout sets up insets, the empty-state button, retry and the optional footer.
 * setupAddressesList sets up the RecyclerView and routes the adapter's delete, edit and select
 * callbacks. All user actions end in view-model calls such as navigate, loadDeliveryAddresses,
 * select, deleteAddress or setAddressSelectedState. The binder keeps no state of its own:
 * footerVisible and params are captured into the listeners at setup time.
 */
package ru.belmevo.deliveryaddresses.presentation.list

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.deliveryaddress.ui.DeliveryAddressAdapter
import app.theme.addDividerDecoration
import app.theme.disableChangeAnimations
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView
import ru.belmevo.commonui.presentation.views.EmptyView
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams

internal class DeliveryAddressListBinder {

    companion object {

        /**
         * When footerVisible is false, the footer is set to GONE and its buttons get no listeners
         * from here, so the list keeps its existing bottom padding.
         */
        @JvmStatic
        fun onSetupLayout(
            params: DeliveryAddressListParams,
            footerVisible: Boolean,
            root: ViewGroup,
            emptyViewAddresses: EmptyView,
            stateViewFlipper: StateViewFlipper,
            linearLayoutFooter: LinearLayout,
            buttonSave: StatefulMaterialButton,
            buttonCreateNew: MaterialButton,
            recyclerView: EmptyRecyclerView,
            viewModel: BaseDeliveryAddressListViewModel,
            resources: Resources
        ) {
            root.fitTopInsetsWithPadding()
            emptyViewAddresses.setEmptyButtonListener {
                // The empty-state button and the footer's create button open the same
                // createOrderingAction destination; both pass the footerVisible value captured at
                // setup.
                viewModel.navigate(viewModel.inDestinations.createOrderingAction(footerVisible))
            }
            stateViewFlipper.setRetryMethod {
                // Retry reloads with the params and footerVisible given to this call, not any
                // later values.
                viewModel.loadDeliveryAddresses(params, footerVisible)
            }
            linearLayoutFooter.visibility = if (footerVisible) View.VISIBLE else View.GONE
            if (footerVisible) {
                buttonSave.setOnClickListener {
                    viewModel.select()
                }
                buttonCreateNew.setOnClickListener {
                    viewModel.navigate(viewModel.inDestinations.createOrderingAction(footerVisible))
                }
                // Leave room at the bottom of the list for the footer
                val selectButtonHeight = resources.getDimensionPixelSize(R.dimen.delivery_address_list_ordering_bottom_padding)
                // Only the bottom padding is replaced; the left, top and right padding already on
                // the list are kept.
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    selectButtonHeight
                )
            }
        }
    }

    /**
     * The adapter is given its params and all three callbacks before it is attached to the list at
     * the end.
     */
    fun setupAddressesList(
        context: Context,
        screenParams: DeliveryAddressListParams,
        footerVisible: Boolean,
        recyclerView: EmptyRecyclerView,
        emptyViewAddresses: EmptyView,
        viewModel: BaseDeliveryAddressListViewModel,
        addressesAdapter: DeliveryAddressAdapter
    ) {
        recyclerView.disableChangeAnimations()
        recyclerView.addDividerDecoration()
        recyclerView.emptyView = emptyViewAddresses
        addressesAdapter.params = screenParams
        // Deletion needs confirmation: only the positive button calls deleteAddress, and the
        // negative button has a null listener, so it just closes the dialog.
        addressesAdapter.onDeleteAddressClick = { deliveryAddress ->
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.delivery_address_delete_dialog_title)
                .setPositiveButton(R.string.delivery_address_delete_dialog_positive_button) { _, _ ->
                    viewModel.deleteAddress(deliveryAddress)
                }
                .setNegativeButton(R.string.delivery_address_delete_dialog_negative_button, null)
                .show()
        }
        // Editing navigates with the tapped address and the same footerVisible flag, so the next
        // screen gets the same footer setting.
        addressesAdapter.onEditAddressClick = { deliveryAddress ->
            viewModel.navigate(viewModel.inDestinations.createAddressAction(deliveryAddress, footerVisible))
        }
        addressesAdapter.onSelectAddress = { deliveryAddress ->
            viewModel.setAddressSelectedState(deliveryAddress)
        }
        recyclerView.adapter = addressesAdapter
    }
}
