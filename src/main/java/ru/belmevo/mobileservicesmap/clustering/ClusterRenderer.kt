package ru.belmevo.mobileservicesmap.clustering

import android.content.Context
import com.google.android.gms.maps.model.MarkerOptions
import app.api.contract.ApiServiceContract
import app.maps.ContextMarkerEditor
import app.maps.MarkerOptionsWrapper
import app.maps.MarkerWrapper
import ra.c_2
import servicesmap.GoogleServiceMap
import map.wrapper.MapFacade
import we.a_2

/**
 * Either argument may be null or of another type. The safe casts then pass null to the base class
 * instead of throwing.
 */
abstract class ClusterRenderer<T : ApiServiceContract>(
    context: Context,
    servicesMap: MapFacade?,
    clusterManager: GoogleClusterManager<T>?,
) : ye.b_2<T>(
    context,
    (servicesMap as? GoogleServiceMap)?.googleMap,
    (clusterManager?.wrapper as? ClusterManagerImpl<T>)?.cluster
) {

    override fun l(cluster: a_2<T>, markerOptions: MarkerOptions) {
        val clusterSource = ClusterSource.ClusterSourceImpl(cluster)
        val markerOptionsEditor = ContextMarkerEditor(MarkerOptionsWrapper(markerOptions))
        // If the hook returns true, the options stay as the hook edited them. If it returns false,
        // markerOptions.d is set from k(cluster).
        val resetMarkerOptions = onBeforeClusterRender(clusterSource, markerOptionsEditor)
        if (!resetMarkerOptions) {
            markerOptions.d = k(cluster)
        }
    }

    override fun m(item: T, marker: c_2) {
        val markerHandle = MarkerWrapper(marker)
        onBeforeItemRender(item, markerHandle)
    }

    override fun n(cluster: a_2<T>, marker: c_2) {
        // Same contract for an existing marker. True keeps the hook's changes; false applies
        // k(cluster) to the marker.
        val updateMarker = onBeforeClusterMarkerUpdate(ClusterSource.ClusterSourceImpl(cluster), MarkerWrapper(marker))

        if (!updateMarker) {
            marker.a(k(cluster))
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

    abstract fun animateClusters(list: ArrayList<*>, animateCameraCallback: () -> Unit)

    /**
     * Возможность изменить маркер для кластера
     */
    abstract fun onBeforeClusterMarkerUpdate(cluster: ClusterSource.ClusterSourceImpl<T>, marker: MarkerWrapper): Boolean
}
