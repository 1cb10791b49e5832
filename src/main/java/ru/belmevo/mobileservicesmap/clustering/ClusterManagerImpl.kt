package ru.belmevo.mobileservicesmap.clustering

import android.content.Context
import com.google.maps.android.clustering.ClusterItem as ApiServiceContract
import com.google.maps.android.clustering.ClusterManager as MapsClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import map.wrapper.GoogleMapWrapper as GoogleServiceMap

/**
 * Adapter over MapsClusterManager. clear and addItems hold the lock of its algorithm while changing it.
 */
class ClusterManagerImpl<T : ApiServiceContract>(
    map: GoogleServiceMap,
    context: Context,
    gridWidth: Int,
    gridHeight: Int,
) : ClusterManager.ClusterOperations<T> {

    val cluster = MapsClusterManager<T>(context, map.googleMap)

    init {
        // Installs a NonHierarchicalViewBasedAlgorithm sized by gridWidth and gridHeight; the manager copies in the items of the
        // previous one (both locked during the copy) and clusters again.
        cluster.setAlgorithm(NonHierarchicalViewBasedAlgorithm<T>(gridWidth, gridHeight))
    }

    override fun render() {
        cluster.onCameraIdle()
    }

    override fun clear() {
        val algorithm = cluster.algorithm
        algorithm.lock()
        try {
            algorithm.clearItems()
        } finally {
            algorithm.unlock()
        }
    }

    /**
     * Returns a new list, so later changes to the items are not reflected in it.
     */
    override fun getItems(): List<T> {
        return cluster.algorithm.items.toList()
    }

    override fun addItems(items: List<T>) {
        val algorithm = cluster.algorithm
        algorithm.lock()
        try {
            algorithm.addItems(items)
        } finally {
            algorithm.unlock()
        }
    }

    override fun recluster() {
        cluster.cluster()
    }

    /**
     * The manager detaches the old renderer's listeners before the swap and attaches the stored
     * cluster and item listeners to the new renderer before it clusters again.
     */
    override fun setRenderer(value: ClusterRenderer<T>) {
        cluster.setRenderer(value)
    }

    override fun setClickListener(listener: (ClusterSource.ClusterSourceImpl<T>) -> Unit) {
        // Kept by the manager so that setRenderer can attach it to a later renderer.
        cluster.setOnClusterClickListener { listener(ClusterSource.ClusterSourceImpl(it)); false }
    }

    override fun setMarkerListener(listener: (T) -> Unit) {
        // Kept by the manager so that setRenderer can attach it to a later renderer.
        cluster.setOnClusterItemClickListener { listener(it); false }
    }

}
