package ru.belmevo.smmobileservicesmap.clustering

import android.content.Context
import contracts.BaseMarker
import app.map.wrapper.MapController
import app.map.wrapper.MapControllerImpl
import ru.belmevo.mobileservicesmap.clustering.GoogleClusterManager
import ru.belmevo.subfeaturebasestores.presentation.basemap.StoreClusterRender

/**
 * Adapts GoogleClusterManager to the ClusterRender contract by forwarding each call to its
 * clusterManager.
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
    val clusterRender =
        GoogleClusterManager<T>(context, (servicesMap as MapControllerImpl).map, gridWidth, gridHeight)

    override fun start() {
        clusterRender.clusterManager.start()
    }

    override fun stop() {
        clusterRender.clusterManager.stop()
    }

    override suspend fun getItems(): List<T> {
        return clusterRender.clusterManager.getItems()
    }

    override fun setItems(items: List<T>) {
        clusterRender.clusterManager.setItems(items)
    }

    override fun clear() {
        clusterRender.clusterManager.clear()
    }

    override fun setItemListener(listener: SmClusterManager.ItemListener<T>) {
        clusterRender.clusterManager.setItemListener { listener.onItemClick(it) }
    }

    override fun setClusterListener(listener: SmClusterManager.ClusterListener<T>) {
        clusterRender.clusterManager.setClusterListener {
            // Raw clusters are wrapped in SmClusterResult.ClusterItems before reaching the
            // listener.
            listener.onClusterClick(SmClusterResult.ClusterItems(it))
        }
    }

    override fun setPresenter(value: StoreClusterRender) {
        // The same presenter is kept for getRender and handed to the underlying manager.
        render = value
        clusterRender.clusterManager.setPresenter(value)
    }

    override fun getRender(): SmCommonClusterRender<T> {
        // Throws IllegalStateException until setPresenter has been called.
        return checkNotNull(render) { "SmCommonClusterRender not set" }
    }

    private var render: SmCommonClusterRender<T>? = null
}
