/*
 * Builds the clustering delegate over the Google map and passes the grid width and height on to
 * it.
 */
package ru.belmevo.mobileservicesmap.clustering

import android.content.Context
import com.google.maps.android.clustering.ClusterItem as ApiServiceContract
import map.wrapper.GoogleMapWrapper as GoogleServiceMap
import map.wrapper.MapFacade

class GoogleClusterManager<T : ApiServiceContract>(
    private val context: Context,
    private val servicesMap: MapFacade,
    private val gridWidth: Int,
    private val gridHeight: Int,
) : ClusterManager<T>() {

    override fun createDelegate(): ClusterManagerImpl<T> {
        // Throws ClassCastException if servicesMap is not a GoogleServiceMap.
        return ClusterManagerImpl(servicesMap as GoogleServiceMap, context, gridWidth, gridHeight)
    }
}
