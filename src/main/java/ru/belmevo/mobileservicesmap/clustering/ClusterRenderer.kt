package ru.belmevo.mobileservicesmap.clustering

import android.content.Context
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem as ApiServiceContract
import app.maps.ContextMarkerEditor
import app.maps.MarkerOptionsWrapper
import app.maps.MarkerWrapper
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import map.wrapper.GoogleMapWrapper as GoogleServiceMap
import map.wrapper.MapFacade

/**
 * Either argument may be null or of another type. The safe casts then pass null to the base class
 * instead of throwing.
 */
abstract class ClusterRenderer<T : ApiServiceContract>(
    context: Context,
    servicesMap: MapFacade?,
    clusterManager: GoogleClusterManager<T>?,
) : DefaultClusterRenderer<T>(
    context,
    (servicesMap as? GoogleServiceMap)?.googleMap,
    (clusterManager?.wrapper as? ClusterManagerImpl<T>)?.cluster
) {

    override fun onBeforeClusterRendered(cluster: Cluster<T>, markerOptions: MarkerOptions) {
        val clusterSource = ClusterSource.ClusterSourceImpl(cluster)
        val markerOptionsEditor = ContextMarkerEditor(MarkerOptionsWrapper(markerOptions))
        // If the hook returns true, the options stay as the hook edited them. If it returns false,
        // the options get the cluster's default icon.
        val resetMarkerOptions = onBeforeClusterRender(clusterSource, markerOptionsEditor)
        if (!resetMarkerOptions) {
            markerOptions.icon(getDescriptorForCluster(cluster))
        }
    }

    override fun onClusterItemRendered(item: T, marker: Marker) {
        val markerHandle = MarkerWrapper(marker)
        onBeforeItemRender(item, markerHandle)
    }

    override fun onClusterUpdated(cluster: Cluster<T>, marker: Marker) {
        // Same contract for an existing marker. True keeps the hook's changes; false applies
        // the cluster's default icon to the marker.
        val updateMarker = onBeforeClusterMarkerUpdate(ClusterSource.ClusterSourceImpl(cluster), MarkerWrapper(marker))

        if (!updateMarker) {
            marker.setIcon(getDescriptorForCluster(cluster))
        }
    }

    /**
     * Возможность изменить маркер для элемента кластера по-отдельности, а точнее сам маркер
     */
    open fun onBeforeItemRender(item: T, marker: MarkerWrapper) {}

    /**
     * Возможность изменить [markerOptions] для маркера кластера
     *
     * @return true - Указывается, что внутренняя реализация не нужна. В данном случае нужно самостоятельно сконструировать иконку
     * для маркера
     * false - делегируем устанавливку android:MarkerDescriptor кластеру
     */
    abstract fun onBeforeClusterRender(
        cluster: ClusterSource.ClusterSourceImpl<T>,
        markerOptions: ContextMarkerEditor
    ): Boolean

    abstract fun animateClusters(list: ArrayList<String>, animateCameraCallback: () -> Unit)

    /**
     * Возможность изменить маркер для кластера
     */
    abstract fun onBeforeClusterMarkerUpdate(cluster: ClusterSource.ClusterSourceImpl<T>, marker: MarkerWrapper): Boolean
}
