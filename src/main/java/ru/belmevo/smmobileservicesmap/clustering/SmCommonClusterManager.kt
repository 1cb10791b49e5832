/*
 * Concrete cluster manager whose render is a MobServicesClusterManagerWrapper, built on first use
 * of clusterRender.
 */
package ru.belmevo.smmobileservicesmap.clustering

import android.content.Context
import contracts.BaseMarker
import app.map.wrapper.MapController

class SmCommonClusterManager<T : BaseMarker>(
    val context: Context,
    val servicesMap: MapController,
    val gridSize: Int,
    val minClusterSize: Int
) : SmClusterManager<T>() {

    override fun createRender(): MobServicesClusterManagerWrapper<T> {
        // gridSize becomes the wrapper's grid width and minClusterSize its grid height, passed by
        // position to GoogleClusterManager.
        return MobServicesClusterManagerWrapper(context, servicesMap, gridSize, minClusterSize)
    }
}
