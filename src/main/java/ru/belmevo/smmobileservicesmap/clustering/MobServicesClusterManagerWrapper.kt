package ru.belmevo.smmobileservicesmap.clustering

import android.content.Context
import contracts.BaseMarker
import app.map.wrapper.MapController
import app.map.wrapper.MapControllerImpl
import ru.belmevo.mobileservicesmap.clustering.GoogleClusterManager

/**
 * Adapts GoogleClusterManager to the ClusterRender contract by forwarding each call to its
 * wrapper: start renders, stop drops the items, clear clusters them again.
 */
class MobServicesClusterManagerWrapper<T : BaseMarker>(
    context: Context,
    servicesMap: MapController,
    gridWidth: Int,
    gridHeight: Int
) : SmClusterManager.ClusterRender<T> {
    /**
     * servicesMap must be a MapControllerImpl; any other MapController fails this cast when the
     * wrapper is constructed.
     */
    val clusterManager =
        GoogleClusterManager<T>(context, (servicesMap as MapControllerImpl).map, gridWidth, gridHeight)

    override fun start() {
        clusterManager.wrapper.render()
    }

    override fun stop() {
        clusterManager.wrapper.clear()
    }

    override suspend fun getItems(): List<T> {
        return clusterManager.wrapper.getItems()
    }

    override fun setItems(items: List<T>) {
        clusterManager.wrapper.addItems(items)
    }

    override fun clear() {
        clusterManager.wrapper.recluster()
    }

    override fun setItemListener(listener: SmClusterManager.ItemListener<T>) {
        clusterManager.wrapper.setMarkerListener { listener.onItemClick(it) }
    }

    override fun setClusterListener(listener: SmClusterManager.ClusterListener<T>) {
        clusterManager.wrapper.setClickListener {
            // Raw clusters are wrapped in SmClusterResult.ClusterItems before reaching the
            // listener.
            listener.onClusterClick(SmClusterResult.ClusterItems(it))
        }
    }

    override fun setRender(value: SmCommonClusterRender<T>) {
        // The same render is kept for getRender and handed to the underlying manager.
        render = value
        clusterManager.wrapper.setRenderer(value)
    }

    override fun getRender(): SmCommonClusterRender<T> {
        // Throws IllegalStateException until setRender has been called.
        return checkNotNull(render) { "SmCommonClusterRender not set" }
    }

    private var render: SmCommonClusterRender<T>? = null
}
