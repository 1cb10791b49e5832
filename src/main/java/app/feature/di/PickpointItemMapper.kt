/*
 * Turns partner pickup-point availability into the same point UI model used for own stores. Each
 * point's date, counts and cost come straight from its availability record, and its product rows
 * are skeletons sized by those counts. The point gets a single complete potential order whose
 * services come from mapPickpointService, which picks colour and icon by availability.
 */
package app.feature.di

import android.content.Context
import app.di.factories2.CartItemSkeletonMapper
import ordering.PickupDateFormatter
import app.ordering.model2.UiPickPointService
import app.phone.PriceFormatter
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import phone.mapping.PhoneFormatter
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.PickpointService
import app.ordering.model.CartItemExternalAvailability2
import app.ordering.model2.UiPotentialOrder
import app.ordering.model2.UiZenriDex
import delivery.ui.UiProductsSection
import java.time.LocalDate
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

/**
 * Holds only injected collaborators, and map keeps no state between calls.
 */
class PickpointItemMapper(
   val availabilityMapper: AvailabilityMapper,
   val priceFormatter: PriceFormatter,
   val context: Context,
   val dateFormatter: PickupDateFormatter,
   val uiOrderingProductUiMapper: CartItemSkeletonMapper,
   val resourcesRepository: ResourcesRepository,
) {
  /**
   * The partner pickup points: a point's counts and date come with it; its lines are placeholders (the point's detail
   * loads the real ones), and it has one potential order with its services, unavailable ones first.
   */
  fun map(
      availabilities: List<CartItemExternalAvailability2>,
      cartItemIds: List<CartItemIdWithLines>,
      phoneFormatter: PhoneFormatter,
  ): List<UiZenriDex> = availabilities.map { availability ->
      val pickpoint = availability.pickpoint
      // May be null, in which case availabilityDates becomes an empty list.
      val date = availability.availabilityDate
      // This title is shared by the availability info, the products section title and the detail
      // title.
      val dateFormatted = dateFormatter.formatPickupDateTitle(date, availability.territoryDate)
      // Placeholder rows, one per available item. No real cart lines are attached here, so
      // availableItems is null and the detail list is empty.
      val availableProducts = CartItemSkeletonMapper.createSkeletons(availability.availableItemsCount)
      // Same rule as for stores: a null cost, or a value of 0 or less, shows the free-pickup text.
      val cost = availability.deliveryCost
      // Unavailable placeholders number the total count minus the available count. Prepayment is
      // needed only when needPrepay is exactly true, with null counting as false. The store term
      // shows only when the storage period text is not empty. Services list unavailable ones
      // before provided ones, while the point item carries only the provided service ids.
      UiZenriDex(
          pointId = pickpoint.id,
          geoPoint = pickpoint.geoPoint,
          image = pickpoint.type.image,
          availabilityInfo = availabilityMapper.map(date, availability.territoryDate, dateFormatted,
              availability.availableItemsCount, availability.totalItemsCount, phoneFormatter.context),
          name = pickpoint.name,
          deliveryCostFormatted = if ((cost?.value ?: 0) > 0) priceFormatter.formatPrice(cost)
              else resourcesRepository.getString(R.string.ordering2_self_pickup_free_delivery),
          metroStations = pickpoint.metroStations,
          address = pickpoint.address,
          shopInventoryFormatted = null,
          availableItems = null,
          availableProducts = availableProducts,
          availableProductsDetail = UiProductsDetail("", emptyList()),
          isProductsExpanded = false,
          subTitle = pickpoint.type.name,
          isAdditionalInfoExpanded = false,
          additionalInfoLabel = resourcesRepository.getString(R.string.ordering2_self_point_pick_point_additional_info_label),
          workTime = null,
          hasAddressDescription = pickpoint.routeDescription.isNotEmpty(),
          addressDescription = pickpoint.routeDescription,
          unavailableProducts = CartItemSkeletonMapper.createSkeletons(availability.totalItemsCount - availability.availableItemsCount),
          unavailableProductsDetail = UiProductsDetail(resourcesRepository.getString(R.string.ordering2_self_point_unavailable_items_title), emptyList()),
          detailLoaded = false,
          item = UiZenriDex.PointItem.PickPointItem(pickpoint.type.id, pickpoint.providedServices.map { it.id }),
          availabilityDates = listOfNotNull(date),
          obtainPointOption = null,
          potentialOrdersParts = emptyList(),
          potentialOrdersCompletely = listOf(UiPotentialOrder(
              productsSection = UiProductsSection(
                  productsTitle = dateFormatted,
                  products = availableProducts,
                  needPrepay = availability.needPrepay == true,
                  hasStoreTerm = pickpoint.wareStoragePeriod.isNotEmpty(),
                  storeTerm = resourcesRepository.getString(R.string.ordering2_self_point_store_days_template, pickpoint.wareStoragePeriod),
                  isSwipeActionEnable = false,
              ),
              productsDetail = UiProductsDetail(dateFormatted, emptyList()),
              services = pickpoint.unavailableServices.map { mapPickpointService(it, false, phoneFormatter) } +
                  pickpoint.providedServices.map { mapPickpointService(it, true, phoneFormatter) },
          )),
      )
  }

  /**
   * Holds mapPickpointService, which can be called without a mapper instance.
   */
  companion object {

    /**
     * Builds one service row. Available services get the available icon and the theme's
     * colorPrimary; the others get the unavailable icon and the additional colour attribute.
     */
    fun mapPickpointService(
        service: PickpointService,
        isAvailable: Boolean,
        phoneFormatter: PhoneFormatter
    ): UiPickPointService {
        // The colour attribute is resolved against the phone formatter's context.
        val textColor = getColorFromAttr(
            if (isAvailable) android.R.attr.colorPrimary else R.attr.smUiColorAdditional,
            phoneFormatter.context
        )

        return UiPickPointService(
            id = service.id,
            name = service.name,
            icon = if (isAvailable) service.availableIcon else service.unavailableIcon,
            textColor = textColor
        )
    }
}
}
