/*
 * Builds each stores-list row in code as a ShopSkuAvailabilityView. It binds that view with the
 * store at its position, the base adapter's click and schedule-toggle callbacks, the inventory
 * formatter and the pickup-time flag from remote config.
 */
package catalog.availability.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formatters.InventoryPeriodText
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.product.availability.list.ShopSkuAvailabilityBindingFactory
import ru.belmevo.catalog.presentation.views.ShopSkuAvailabilityView
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresAdapter

/** The rows of the product's stores list: each store with the SKU's availability there (ShopSkuAvailabilityView). */
class StoreAdapterFactory(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val shopInventoryFormatter: InventoryPeriodText,
    private val catalogRemoteConfigManager: CatalogRemoteConfigManager
) : BaseStoresAdapter<RecyclerView.ViewHolder>(diffUtilItemCallbackFactory) {

    private val bindingFactory = ShopSkuAvailabilityBindingFactory()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ShopSkuAvailabilityView(parent.context).apply {
            // A view made in code has no layout params, so full width and content height are set
            // here.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setup(onScheduleToggle)
        }
        // The view holds all row state, so the holder needs no fields.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The pickup flag is read on every bind, so rows bound after a config change follow it.
        bindingFactory(holder).rootView.bind(
            store = getItem(position),
            onStoreClick = onItemClick,
            isShopClickable = true,
            shopInventoryFormatter = shopInventoryFormatter,
            showPickupInfo = catalogRemoteConfigManager.getConfiguration().pickupAvailabilityTimeEnabled
        )
    }
}
