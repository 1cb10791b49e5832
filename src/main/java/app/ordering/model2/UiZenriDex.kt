/*
 * Holds the display state of one obtain point so that a single object can serve as both a map
 * marker and a diffable list row. The marker side reads the id, image and availability info
 * directly, and builds its Google position from geoPoint by way of coordinates and mapPoint. The
 * diff side matches rows by point id and compares their content with data-class equality.
 * getPotentialOrders picks one of two prepared order lists based on the selected obtain option.
 */
package app.ordering.model2

import app.map.marker.SmLatLng
import app.map.marker.toYandexLatLng
import app.maps.toGoogleLatLng
import com.google.android.gms.maps.model.LatLng
import contracts.BaseMarker
import delivery.ui.UiOrderingProduct
import delivery.ui.UiSelfObtainPointOption
import diff.DiffItem
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail
import ru.belmevo.subfeaturebasestores.data.model.MetroStation
import shop.schedule.ShopSchedule
import app.models.ShopItem
import java.time.LocalDate

data class UiZenriDex(
    val pointId: String,
    val geoPoint: GeoPoint,
    val image: String,
    val availabilityInfo: AvailabilityInfo,
    val name: String,
    val deliveryCostFormatted: String,
    val metroStations: List<MetroStation>,
    val address: String,
    val shopInventoryFormatted: String?,
    val availableItems: List<CartItemIdWithLines>?,

    val availableProducts: List<UiOrderingProduct>,
    val availableProductsDetail: UiProductsDetail,
    val isProductsExpanded: Boolean,
    val subTitle: String,

    val isAdditionalInfoExpanded: Boolean,
    val additionalInfoLabel: String,

    val workTime: ShopSchedule?,
    val hasAddressDescription: Boolean,
    val addressDescription: String,

    val unavailableProducts: List<UiOrderingProduct>,
    val unavailableProductsDetail: UiProductsDetail,
    val detailLoaded: Boolean,

    val item: PointItem,

    val availabilityDates: List<LocalDate>,
    val obtainPointOption: UiSelfObtainPointOption?,

    val potentialOrdersParts: List<UiPotentialOrder>,
    val potentialOrdersCompletely: List<UiPotentialOrder>,
) : BaseMarker, DiffItem<UiZenriDex> {

    override fun clear() = Unit

    override fun getMarkerId(): String = pointId

    /**
     * Each call rebuilds the position from geoPoint through the SmLatLng and Yandex conversions,
     * so no position is stored on the object.
     */
    override fun getPosition(): LatLng = mapPoint.toGoogleLatLng()

    override fun getTitle(): String? = null

    override fun getIconUrl(): String? = image

    override fun getPayload(): Any = availabilityInfo

    /**
     * Rows are matched by pointId alone, so the same point with refreshed data is treated as an update.
     */
    override fun isSameItem(other: UiZenriDex): Boolean = pointId == other.pointId

    /**
     * Data-class equality covers every constructor field, so toggling an expansion flag alone
     * marks the row as changed content.
     */
    override fun isSameContent(other: UiZenriDex): Boolean = this == other

    val mapPoint
        get() = coordinates.toYandexLatLng()

    // Parts are shown only while the "completely" option is not selected
    fun getPotentialOrders(): List<UiPotentialOrder> =
        obtainPointOption.takeIf { it?.optionCompletely?.isSelected == false }?.let {
            // A null obtainPointOption or optionCompletely makes the comparison with false fail,
            // so the completely list is returned; only an explicit false selects the parts list.
            potentialOrdersParts
        } ?: potentialOrdersCompletely

    /**
     * For example, 2 of 5 available gives true, while 0 of 5 or 5 of 5 gives false.
     */
    val isPartiallyAvailable: Boolean
        get() = availabilityInfo.availableCount != 0 &&
            availabilityInfo.availableCount < availabilityInfo.totalCount

    val coordinates: SmLatLng
        get() = SmLatLng(
            latitude = geoPoint.lat,
            longitude = geoPoint.lng,
        )

    data class AvailabilityInfo(
        val isToday: Boolean,
        val dateFormatted: String,
        val availableCount: Int,
        val totalCount: Int,
        val color: Int,
        val icon: Int,
    )

    /**
     * Either a PickPointItem with its type and services or a StoreItem, whose ShopItem defaults to
     * null.
     */
    sealed class PointItem {

        data class PickPointItem(
            val pointType: String,
            val supportedServices: List<String>,
        ) : PointItem()

        data class StoreItem(val storeId: String, val store: ShopItem? = null) : PointItem()
    }
}
