/*
 * Renders one store card with header, inventory, metro stations, address, working hours and a
 * favorite toggle. setup hands the schedule-change callback to the working-hours view, and
 * bindStore fills every child view from one store and sets the click listeners again. Because each
 * call replaces the previous listeners and images, a reused view can be bound to another store.
 * The favorite button and a progress spinner take turns based on the store's progress flag.
 */
package ru.belmevo.stores.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import binding.ShopFavoriteStateBinding
import app.formatters.InventoryPeriodText
import kz.belmevo.android.app.R
import app.models.ShopBase2 as StoreItem
import app.store.model.StoreItemFavoriteState

internal class ShopFavoriteStateView : ConstraintLayout {

    private val binding = ShopFavoriteStateBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setup(
        onScheduleChange: (String, Boolean) -> Unit
    ) {
        binding.shopWorkTimeView.setup(onScheduleChange)
    }

    fun bindStore(
        onStoreClick: (StoreItem) -> Unit,
        onChangeFavorite: (StoreItemFavoriteState) -> Unit,
        store: StoreItem,
        shopInventoryFormatter: InventoryPeriodText,
        showFavoriteButton: Boolean,
        isScheduleExpanded: Boolean
    ) = with(binding) {
        clickableArea.setOnClickListener {
            onStoreClick(store)
        }

        // The store passed in must be a StoreItemFavoriteState; any other subtype makes this cast
        // throw.
        val storeItemFavoriteState = store as StoreItemFavoriteState
        binding.headerView.bind(storeItemFavoriteState.shop)
        binding.inventoryView.bindInventory(storeItemFavoriteState.shop.inventory, shopInventoryFormatter)
        binding.metroStationsView.setMetroStations(storeItemFavoriteState.shop.metroStations)
        binding.shopAddressView.bind(
            storeItemFavoriteState.shop.address,
            storeItemFavoriteState.shop.geoPoint
        )

        binding.shopWorkTimeView.bindShopWorkTime(
            shop = storeItemFavoriteState.shop,
            phoneLayoutRoot = workTimeClickableArea,
            openSchedule = isScheduleExpanded
        )

        // The filled icon marks a favorite; tapping passes the current state, not a toggled one,
        // to onChangeFavorite.
        val iconResId = if (storeItemFavoriteState.isFavorite) {
            R.drawable.ic_favorite_active
        } else {
            R.drawable.ic_favorite_list
        }
        imageViewFavorite.setImageResource(iconResId)
        imageViewFavorite.setOnClickListener {
            onChangeFavorite(storeItemFavoriteState)
        }

        // While progress is true the spinner shows and the button hides; with progress false the
        // button still shows only if showFavoriteButton is true, so showFavoriteButton false and
        // progress false hides both.
        progressBarFavourite.isVisible = storeItemFavoriteState.progress
        imageViewFavorite.isVisible = showFavoriteButton && !storeItemFavoriteState.progress
    }
}
