/*
 * Models the info banner as a closed set of three variants. Each variant fixes its own drawable
 * icon, so callers pass only text and variant-specific data.
 */
package delivery.ui

import androidx.annotation.DrawableRes
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

/**
 * Sealed, so a when over banners can be exhaustive; iconRes must be a drawable resource id.
 */
sealed class UiOrderingInfoBanner(
        val title: String,
        val description: String,
        @DrawableRes
        val iconRes: Int,
    ) {

        class PickupInfoBanner(
            title: String,
            description: String,
            val pickupAddress: String?,
            val hasPickupHours: Boolean,
        ) : UiOrderingInfoBanner(title, description, R.drawable.ic_pickup_info)

        class PickPointInfoBanner(
            title: String,
            description: String,
            val pickPointId: String?,
        ) : UiOrderingInfoBanner(title, description, R.drawable.ic_pick_point_info)

        /**
         * Unlike the other two variants, this one carries a list of obtain point ids and nullable
         * courier info.
         */
        class CourierInfoBanner(
            title: String,
            description: String,
            val obtainPointIds: List<String>,
            val courierInfo: ObtainPointCourierInfo?,
        ) : UiOrderingInfoBanner(title, description, R.drawable.ic_delivery_info)

}
