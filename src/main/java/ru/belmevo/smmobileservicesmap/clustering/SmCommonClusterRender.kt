/*
 * Base renderer that gives the library ClusterRenderer the Yandex map and the GoogleClusterManager
 * behind the given manager. It keeps two maps from item to placemark and back. addItem and
 * removeItem change those maps only for EmptyDescriptor, where the placemark key is null; for
 * MarkerWrapper they only read the marker.
 */
package ru.belmevo.smmobileservicesmap.clustering

import android.content.Context
import com.yandex.mapkit.map.PlacemarkMapObject
import contracts.BaseMarker
import app.map.marker.BitmapDescriptorWrapper
import app.map.marker.EmptyDescriptor
import app.map.marker.MarkerWrapper
import app.map.wrapper.MapController
import app.map.wrapper.MapControllerImpl
import ru.belmevo.mobileservicesmap.clustering.ClusterRenderer

/**
 * Reading clusterManager.clusterRender here runs its lazy createRender. If either cast fails, null
 * is passed to the superclass.
 */
abstract class SmCommonClusterRender<T : BaseMarker>(
    context: Context,
    map: MapController,
    clusterManager: SmClusterManager<T>
) : ClusterRenderer<T>(
    context, (map as? MapControllerImpl)?.let { it.map },
    (clusterManager.clusterRender as? MobServicesClusterManagerWrapper<T>)?.let { it.clusterManager }) {

    fun addItem(item: T, marker: BitmapDescriptorWrapper) {
        when(marker) {
            is MarkerWrapper -> {
                val mark = marker.marker
            }
            is EmptyDescriptor -> {
                // The placemark this item had before is removed from the reverse map first, so no
                // old entry points back to the item.
                itemToPlacemark[item]?.let {
                    placemarkToItem.remove(it)
                }
                itemToPlacemark[item] = null
                // Every item added this way shares the one null key, so only the last one stays in
                // placemarkToItem.
                placemarkToItem[null] = item
            }
        }

    }

    fun removeItem(item: T, marker: BitmapDescriptorWrapper) {
        when(marker) {
            is MarkerWrapper -> {
                val mark = marker.marker
            }
            is EmptyDescriptor -> {
                itemToPlacemark.remove(item)
                // Removes the shared null key whichever item it holds.
                placemarkToItem.remove(null)
            }
        }

    }

    val itemToPlacemark = LinkedHashMap<T, PlacemarkMapObject?>()
    val placemarkToItem = LinkedHashMap<PlacemarkMapObject?, T?>()
}
