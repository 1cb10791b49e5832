package app.ordering.zenridex

import android.content.Context
import android.graphics.Bitmap
import app.databinding.BadgeBinding2
import kz.belmevo.android.app.R
import mapicons.NativeBitmapIcon
import mapmodel.BitmapIcon
import app.ordering.model2.UiZenriDex as UiSelfPoint
import ra.b_2
import ui.bitmap.renderToBitmap
import storemap.MapPinFactory

class ZenriDexMarkerFactory(val context: Context) : MapPinFactory(context) {

    override fun createStoreIcon(bitmap: Bitmap, availabilityInfo: Any?, selected: Boolean): BitmapIcon {
        // availabilityInfo must be a UiSelfPoint.AvailabilityInfo; null or any other type throws
        // ClassCastException.
        return (availabilityInfo as UiSelfPoint.AvailabilityInfo).let { additionalData ->
            val binding = BadgeBinding2.inflate(inflater)
            binding.imageViewLogo.setImageBitmap(bitmap)
            StringBuilder().apply {
                // With pickupToday, the badge reads the today label, a space, then the template
                // filled with, for example, 3 available of 5.
                if (additionalData.pickupToday) {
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
                binding.badgeView.setBadgeColor(additionalData.badgeColor)
            }
            // The inflated badge is rendered to a bitmap, which becomes the map icon.
            return BitmapIcon(binding.root.renderToBitmap(null).let {
                NativeBitmapIcon(b_2.a(it))
            })
        }
    }
}
