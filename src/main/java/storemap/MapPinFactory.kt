/*
 * Builds map marker icons by inflating pin layouts, sizing them from dimension resources and
 * rendering them to bitmaps wrapped as map icons. Cluster icons reuse one inflated view and
 * rewrite its count text on each call, while store icons inflate a fresh view per call. The user
 * pin and default store drawables are rasterised once, at construction.
 */
package storemap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams
import app.bindings.ViewClusterPinBinding
import app.bindings.ViewStorePinBinding
import app.map.marker.BitmapIcon
import app.maps.BitmapIcon as GmsBitmapDescriptor
import app.theme.getDrawable
import kz.belmevo.android.app.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory as ImageDescriptorFactory
import ui.bitmap.renderToBitmap

open class MapPinFactory(private val context: Context) {
    protected val inflater = LayoutInflater.from(context)
    protected val pinSize: Int = context.resources.getDimensionPixelSize(R.dimen.shop_map_pin_size)
    protected val selectedPinSize: Int = context.resources.getDimensionPixelSize(R.dimen.shop_map_pin_selected_size)
    protected val pinMargin: Int = context.resources.getDimensionPixelSize(R.dimen.sm_ui_margin_8)
    private val clusterPinSize = context.resources.getDimensionPixelSize(R.dimen.shop_map_cluster_pin_size)
    private val binding: ViewClusterPinBinding = ViewClusterPinBinding.inflate(inflater, null, false)
    private val userPinBitmap: Bitmap? = loadBitmap(R.drawable.ic_map_user_pin, context)
    val storeDefaultBitmap: Bitmap? = loadBitmap(R.drawable.ic_store_default, context)
    val storeSmallBitmap: Bitmap? = loadBitmap(R.drawable.ic_store_default_small, context)

    companion object {
        // Draws the drawable into an ARGB_8888 bitmap of its intrinsic width and height; returns
        // null when getDrawable yields null.
        fun loadBitmap(@DrawableRes id: Int, context: Context): Bitmap? {
            return getDrawable(id, context)?.let {
                val result = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                it.setBounds(0, 0, canvas.width, canvas.height)
                it.draw(canvas)
                return@let result
            }
        }
    }

    fun createClusterIcon(size: Int): BitmapIcon =
        binding.run {
            textViewCount.text = size.toString()
            root.renderToBitmap(clusterPinSize).toMapIcon()
        }

    open fun createStoreIcon(image: Bitmap, storeData: Any?, selected: Boolean): BitmapIcon {
        val binding = ViewStorePinBinding.inflate(inflater, null, false)
        // Selected pins use the larger selected size, and the root is that size plus pinMargin on
        // both axes: for example, a 40 px icon with an 8 px margin gives a 48 px root around a 40
        // px logo.
        val iconSize = if (selected) selectedPinSize else pinSize
        with(binding) {
            root.layoutParams = ViewGroup.LayoutParams(iconSize + pinMargin, iconSize + pinMargin)
            with(imageViewLogo) {
                updateLayoutParams {
                    width = iconSize
                    height = iconSize
                }
                setImageBitmap(image)
            }
        }
        return binding.root.renderToBitmap(iconSize + pinMargin).toMapIcon()
    }

    /**
     * Returns null when the user pin drawable could not be loaded at construction.
     */
    fun createUserPinIcon(): BitmapIcon? {
        return userPinBitmap
            ?.toMapIcon()
    }
}

/**
 * Wraps the bitmap in a Google Maps descriptor, then in the app's map icon type.
 */
private fun Bitmap.toMapIcon(): BitmapIcon =
    BitmapIcon(GmsBitmapDescriptor(ImageDescriptorFactory.fromBitmap(this)))
