/*
 * Turns a store row holder into a ShopStoreBinding by finding each required child view by id in a
 * fixed order. The first lookup that returns null stops the search, and the thrown exception names
 * the id of that view. The root view must be a ConstraintLayout.
 */
package ru.belmevo.catalog.presentation.filter.stores

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ShopStoreBinding
import ru.belmevo.subfeaturebasestores.presentation.views.ShopAddressView
import ru.belmevo.subfeaturebasestores.presentation.views.ShopHeaderView
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView
import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopWorkTimeView

/**
 * Builds the store item binding, failing with the id of the first missing view.
 */
class ValviNixFilterStoreBinder : (RecyclerView.ViewHolder) -> ShopStoreBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): ShopStoreBinding {
        val rootView = viewHolder.itemView
        // viewId is updated before every lookup, so after a break it still holds the id that was
        // not found.
        var viewId = R.id.checkbox
        // The loop body runs at most once and only serves as a block that break can leave. A full
        // match returns from inside it.
        while (true) {
            val checkbox = rootView.findViewById<MaterialCheckBox>(viewId) ?: break
            viewId = R.id.shopAddressView
            val addressView = rootView.findViewById<ShopAddressView>(viewId) ?: break
            viewId = R.id.shopHeaderView
            val headerView = rootView.findViewById<ShopHeaderView>(viewId) ?: break
            viewId = R.id.shopInventoryView
            val inventoryView = rootView.findViewById<ShopInventoryView>(viewId) ?: break
            viewId = R.id.shopMetroStationsView
            val metroStationsView = rootView.findViewById<ShopMetroStationsView>(viewId) ?: break
            viewId = R.id.shopWorkTimeView
            val workTimeView = rootView.findViewById<ShopWorkTimeView>(viewId) ?: break
            viewId = R.id.viewClickableArea
            val clickableAreaView = rootView.findViewById<View>(viewId) ?: break
            viewId = R.id.viewWorkTimeClickableArea
            val workTimeClickableAreaView = rootView.findViewById<View>(viewId) ?: break
            return ShopStoreBinding(
                rootView as ConstraintLayout, checkbox, addressView, headerView,
                inventoryView, metroStationsView, workTimeView, clickableAreaView,
                workTimeClickableAreaView
            )
        }
        // Example: if the checkbox and address view are found but shopHeaderView is missing,
        // viewId is R.id.shopHeaderView and its full resource name goes into the message.
        val name = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
}
