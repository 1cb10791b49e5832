/*
 * Builds map marker icons for pickup points by inflating a badge layout and filling in the store
 * bitmap, an availability label and a colour. It then renders that view to a bitmap and wraps it
 * as a map icon descriptor.
 */
package app.ordering.zenridex

import android.content.Context
import android.graphics.Bitmap
import app.databinding.BadgeBinding2
import kz.belmevo.android.app.R
import app.map.marker.BitmapIcon
import app.maps.BitmapIcon as NativeBitmapIcon
import app.ordering.model2.UiZenriDex as UiSelfPoint
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import ui.bitmap.renderToBitmap
import storemap.MapPinFactory

class ZenriDexMarkerFactory(val context: Context) : MapPinFactory(context) {

    override fun createStoreIcon(bitmap: Bitmap, availabilityInfo: Any?, selected: Boolean): BitmapIcon {
        // availabilityInfo must be a UiSelfPoint.AvailabilityInfo; anything else, including null,
        // makes the cast throw.
        return (availabilityInfo as UiSelfPoint.AvailabilityInfo).let { additionalData ->
            val binding = BadgeBinding2.inflate(inflater)
            binding.imageViewLogo.setImageBitmap(bitmap)
            // Example: for a today point with 3 of 5 available, the label is the today string, a
            // space, then the availability template filled with 3 and 5.
            StringBuilder().apply {
                if (additionalData.isToday) {
                    append(context.getString(R.string.ordering2_self_pickup_today))
                    append(" ")
                }
                append(
                    context.getString(
                        R.string.ordering2_self_pickup_availability_template,
                        additionalData.availableCount,
                        additionalData.totalCount
                    )
                )
            }.also {
                binding.badgeView.setBadgeText(it.toString())
                binding.badgeView.setBadgeColor(additionalData.color)
            }
            // The inflated badge view is rendered to a bitmap and wrapped twice: first as a native
            // descriptor icon, then as the app's BitmapIcon.
            return BitmapIcon(binding.rootView.renderToBitmap(null).let {
                NativeBitmapIcon(BitmapDescriptorFactory.fromBitmap(it))
            })
        }
    }
}
