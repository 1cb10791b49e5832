/*
 * Renders store markers and clusters on a map: a cluster gets a count icon from MapPinFactory, and
 * a single store gets a pin built from a bitmap downloaded from its icon url. Downloaded bitmaps
 * sit in a url-keyed cache shared by the io loading coroutine and the main-thread rendering.
 * animateClusters preloads missing icons before running its callback, while onBeforeItemRender
 * uses a cached bitmap when one exists and otherwise loads it and swaps the icon on the UI thread.
 * selectedId decides which pin is drawn at the larger selected size.
 */
package ru.belmevo.subfeaturebasestores.presentation.basemap

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import contracts.BaseMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.belmevo.android.app.R
import logging.Logger as Logger2
import app.map.wrapper.MapController
import app.map.marker.MarkerWrapper
import app.maps.ContextMarkerEditor
import app.maps.MarkerWrapper as MapMarker
import java.lang.ref.WeakReference
import java.util.Collections
import theme.provider.StyleProvider
import ru.belmevo.commonui.extensions.loadBitmap
import ru.belmevo.mobileservicesmap.clustering.ClusterSource
import ru.belmevo.smmobileservicesmap.clustering.SmClusterManager
import ru.belmevo.smmobileservicesmap.clustering.SmCommonClusterRender as SmClusterRender
import storemap.MapPinFactory
import storemap.MapStoreItem
import storemap.MarkerIconUpdater

internal class StoreClusterRender<T : BaseMarker>(
    private val context: Context,
    activity: FragmentActivity,
    map: MapController,
    clusterManager: SmClusterManager<T>,
    val storeIconManager: MapPinFactory,
    private val dispatcherProvider: StyleProvider
) : SmClusterRender<T>(context, map, clusterManager) {

    /**
     * Unselected pins are cached bitmaps scaled down to this size; selected pins use the bitmap as
     * loaded at selectedPinSize.
     */
    private val pinSize: Int = context.resources.getDimensionPixelSize(R.dimen.shop_map_pin_size)
    private val selectedPinSize: Int = context.resources.getDimensionPixelSize(R.dimen.shop_map_pin_selected_size)
    /**
     * Load callbacks read this reference again and do nothing once the activity has been
     * collected.
     */
    private val activityRef: WeakReference<FragmentActivity> = WeakReference(activity)
    /**
     * A null value marks a failed load and counts as missing, so that icon is requested again. It
     * is written on the io dispatcher and read on the main thread, so every access is
     * synchronized.
     */
    private val bitmapCache: MutableMap<String?, Bitmap?> = Collections.synchronizedMap(hashMapOf())

    /**
     * Compared with each item's marker id while rendering; only a matching item is drawn as
     * selected.
     */
    var selectedId: String? = null

    override fun animateClusters(icons: ArrayList<String>, callback: () -> Unit) {
        // Icons that are missing from the cache or failed to load earlier are loaded again
        val targetImages = icons.filter { bitmapCache[it] == null }
        // With nothing left to load, the callback runs at once on the caller's thread.
        if (targetImages.isNullOrEmpty()) {
            callback()
        } else {
            // Icons are loaded one after another on the io dispatcher, off the caller's
            // thread.
            CoroutineScope(dispatcherProvider.io).launch {
                targetImages.forEach {
                    var iconBitmap: Bitmap?
                    try {
                        // The bitmap is loaded at the selected size so one cached copy serves both
                        // states.
                        iconBitmap = context.loadBitmap(it, diskCacheStrategy = DiskCacheStrategy.ALL, size = selectedPinSize)
                    } catch (e: Exception) {
                        // A failed load stores null below, so the next call tries this url again.
                        Logger2.logError("ERROR to load marker icon '$it'")
                        Logger2.logException(e)
                        iconBitmap = null
                    }
                    bitmapCache[it] = iconBitmap
                }
                // The callback runs on the main dispatcher after every icon has been tried,
                // whether or not each load succeeded.
                withContext(dispatcherProvider.main) {
                    callback()
                }
            }
        }
    }

    override fun onBeforeClusterRender(cluster: ClusterSource.ClusterSourceImpl<T>, markerOptions: ContextMarkerEditor): Boolean {
        // The icon depends only on the cluster's item count, e.g. a cluster of 12 gets
        // createClusterIcon(12).
        val clusterIcon = storeIconManager.createClusterIcon(cluster.getSize())
        markerOptions.editor.setIcon(clusterIcon.icon)
        return true
    }

    override fun onBeforeItemRender(item: T, marker: MapMarker) {
        super.onBeforeItemRender(item, marker)
        val markerData: MarkerWrapper = MarkerWrapper(marker)

        // Selection is matched on the marker id, while icons are keyed by the icon url.
        val isSelected = item.getMarkerId() == selectedId

        val iconBitmap = getIconBitmap(item = item, isSelected = isSelected)

        // getIconBitmap falls back to the factory's default bitmap, so this else branch is reached
        // only if that fallback is null too.
        if (iconBitmap != null) {
            // replaceWith is bracketed by removeItem and addItem on the same wrapper, and addItem
            // still runs when replaceWith throws IllegalArgumentException.
            removeItem(item, markerData)
            val icon = storeIconManager.createStoreIcon(
                image = iconBitmap,
                storeData = item.getPayload(),
                selected = isSelected
            )
            try {
                markerData.replaceWith(icon)
            } catch (e: IllegalArgumentException) {
                Logger2.logException(e)
            }
            addItem(item, markerData)
        } else {
            // If the activity is gone, nothing is loaded and the marker keeps its current icon.
            activityRef.get()?.let { activity ->
                activity.loadBitmap(
                    url = item.getIconUrl(),
                    size = selectedPinSize) { bitmap ->
                    activityRef.get()?.apply {
                        // Selection may have changed while the bitmap was loading
                        val isSelectedActual = item.getMarkerId() == selectedId
                        // Caching here lets later renders and updateMarkerIcon find the bitmap
                        // without loading it again.
                        bitmapCache[item.getIconUrl()] = bitmap
                        runOnUiThread(MarkerIconUpdater(bitmap, this@StoreClusterRender, item, isSelectedActual, markerData))
                    }
                }
            }
        }
    }

    override fun onBeforeClusterMarkerUpdate(cluster: ClusterSource.ClusterSourceImpl<T>, marker: MapMarker): Boolean {
        val clusterIcon = storeIconManager.createClusterIcon(cluster.getSize())
        try {
            marker.setIcon(clusterIcon.icon)
        } catch (e: IllegalArgumentException) {
            Logger2.logException(e)
        }
        return true
    }

    /**
     * Selected pins get the cached bitmap unchanged; others get an unfiltered pinSize by pinSize
     * copy, e.g. 64 by 64 when pinSize is 64. A missing or null entry falls back to
     * storeDefaultBitmap when selected and storeSmallBitmap otherwise.
     */
    fun getIconBitmap(item: BaseMarker, isSelected: Boolean): Bitmap? =
        bitmapCache[item.getIconUrl()]?.let { bitmap ->
            val iconBitmap = if (isSelected) bitmap else Bitmap.createScaledBitmap(bitmap, pinSize, pinSize, false)
            iconBitmap
        } ?: if (isSelected) storeIconManager.storeDefaultBitmap else storeIconManager.storeSmallBitmap

    /**
     * Rebuilds one store's pin for the given selection state; any exception raised while doing so
     * is logged and not rethrown.
     */
    fun updateMarkerIcon(item: MapStoreItem, isSelected: Boolean) {
        try {
            getIconBitmap(item, isSelected)?.let {
                val icon = storeIconManager.createStoreIcon(
                    image = it,
                    storeData = item.store,
                    selected = isSelected
                )
                // Only a marker already on the map is updated; otherwise nothing changes.
                val mapMarker = getMarker(item as T)
                    ?.let { MapMarker(it) }
                    ?.let { MarkerWrapper(it) }
                try {
                    mapMarker?.replaceWith(icon)
                } catch (e: IllegalArgumentException) {
                    Logger2.logException(e)
                }
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }
}
