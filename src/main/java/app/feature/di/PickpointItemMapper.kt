package app.feature.di

import android.content.Context
import di.factories.PickupPointMapper
import app.di.factories2.CartItemSkeletonMapper
import ordering.PickupDateFormatter
import app.ordering.model2.UiPickPointService
import app.phone.PriceFormatter
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import phone.mapping.PhoneFormatter
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.PickpointService

class PickpointItemMapper(
   val availabilityMapper: AvailabilityMapper,
   val priceFormatter: PriceFormatter,
   val context: Context,
   val dateFormatter: PickupDateFormatter,
   val uiOrderingProductUiMapper: CartItemSkeletonMapper,
   val resourcesRepository: ResourcesRepository,
   val selfObtainPointMapper: PickupPointMapper
) {
  companion object {

    /**
     * Lives in the companion, so it uses none of the constructor dependencies; isAvailable picks
     * both the icon and the text color.
     */
    fun mapPickpointService(
        service: PickpointService,
        isAvailable: Boolean,
        phoneFormatter: PhoneFormatter
    ): UiPickPointService {
        // The color is resolved with phoneFormatter's context, not this mapper's context;
        // unavailable services get smUiColorAdditional.
        val textColor = getColorFromAttr(
            if (isAvailable) android.R.attr.colorPrimary else R.attr.smUiColorAdditional,
            phoneFormatter.context
        )

        return UiPickPointService(
            id = service.id,
            name = service.name,
            icon = if (isAvailable) service.availableIcon else service.unavailableIcon,
            textColorInt = textColor
        )
    }
}
}
