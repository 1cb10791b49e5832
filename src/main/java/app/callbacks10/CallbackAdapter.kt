/*
 * Routes many unrelated callback interfaces through one class: each callback method casts the
 * stored target to the type that callback expects and forwards to it. The kind value matters only
 * in onActivityResult, where it picks one of three permission-result paths. Whoever creates an
 * instance must pair a target with the callback it will be registered for, because a mismatched
 * target fails with ClassCastException on the first call. onMapReady does the most work, building
 * map clustering and camera state on the target fragment.
 */
package app.callbacks10

import android.os.Bundle
import android.os.RemoteException
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import app.binding2.NestedScrollBinding
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.gms.maps.model.RuntimeRemoteException
import d0.CameraCallbacks
import gmscamera.GmsCameraPosition
import googlemap.GoogleCameraUpdate
import googlemap.GoogleMapController
import kz.belmevo.android.app.R
import mapcamera.ServicesCameraPosition
import mapsdk.MapSdk
import app.main.MapCallbacks
import ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.geo.presentation.selectcity.SelectCityFragment
import ru.belmevo.ordering.presentation.deliverymethods2.self.BaseDeliveryMethodSelfMapFragment
import ru.belmevo.smmobileservicesmap.clustering.SmCommonClusterManager
import ru.belmevo.subfeaturebasestores.presentation.basemap.StoreClusterRender
import ru.belmevo.tracker.presentation.googlefitconnection.GoogleFitConnectionFragment
import app.listeners2.ClusterCallbacks
import app.map.wrapper.MarkerClickListener
import app.ordering.model2.UiZenriDex
import servicesmap.CameraUpdateWrapper
import app.map.wrapper.MapController
import app.map.wrapper.MapReadyCallback
import app.callbacks11.ClusterItemCallbacks
import za.Task

class CallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : w8.o_2.a_2<Any?>,
    ad.a_2,
    za.f_2<Any?, Any?>,
    ActivityResultCallback<Any?>,
    MapReadyCallback,
    NestedScrollView.OnScrollChangeListener,
    GoogleMapController.CameraIdleListener,
    Response.ErrorListener {

    /**
     * Kind 4 expects a single Boolean grant and runs the fragment's pending action only when it is
     * true. Kind 5 expects a permission-to-Boolean map, so {A=false, B=true} still calls
     * onPermissionsGranted. Every other kind goes to the Google Fit flow.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            4 -> {
                val fragment = target as BribeliaFragment
                if (result as Boolean) {
                    (fragment.pendingPermissionAction as Function0<*>).invoke()
                }
            }
            5 -> {
                val fragment = target as SelectCityFragment
                val permissions = result as Map<*, *>
                if (permissions.entries.any { it.value as Boolean }) {
                    fragment.onPermissionsGranted()
                }
            }
            else -> {
                val fragment = target as GoogleFitConnectionFragment
                if (result as Boolean) {
                    fragment.onPermissionGranted()
                } else {
                    val message =
                        fragment.getString(R.string.google_fit_activity_recognition_permission_error)
                    // On denial, shows the permission error and turns off the connect button's
                    // loading state so it does not stay busy.
                    SnackBarHandler.Defaults.showSnackBar(0, 62, null, message, fragment)
                    fragment.binding.content.buttonConnect.setLoading(false)
                }
            }
        }
    }

    /**
     * The argument is ignored; the returned task is produced from target alone.
     */
    override fun f(result: Any?): Task<Any?> {
        val response = target as com.google.firebase.remoteconfig.internal.a_2.a_3
        return za.i_2.e(response)
    }

    /**
     * Does nothing once the fragment's view is gone, so a map that becomes ready after the view is
     * destroyed leaves the fragment untouched.
     */
    override fun onMapReady(servicesMap: MapController) {
        val fragment = target as BaseDeliveryMethodSelfMapFragment
        if (fragment.view != null) {
            fragment.servicesMap = servicesMap
            val mapSdk = MapSdk.initializer
            mapSdk.initialize(fragment.requireContext())
            // The null check makes repeated calls reuse one cluster manager, sized to the current
            // screen bounds.
            if (fragment.smClusterManager == null) {
                val context = fragment.requireContext()
                val width = fragment.screenResolutionHelper.getScreenBounds().width()
                val height = fragment.screenResolutionHelper.getScreenBounds().height()
                val clusterManager =
                    SmCommonClusterManager<UiZenriDex>(context, servicesMap, width, height)
                fragment.smClusterManager = clusterManager
                fragment.requireClusterManager().delegate
                    .setOnClusterClickListener(ClusterCallbacks(fragment, 16))
                fragment.requireClusterManager().delegate
                    .setOnClusterItemClickListener(ClusterItemCallbacks(fragment, 10))
            }
            mapSdk.initialize(fragment.requireContext())
            // Must come after the cluster manager exists, because the renderer is built from
            // requireClusterManager() and then installed on it.
            if (fragment.storeClusterRender == null) {
                val renderer = StoreClusterRender(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    servicesMap,
                    fragment.requireClusterManager(),
                    fragment.markerFactory,
                    fragment.dispatcherProvider,
                )
                fragment.storeClusterRender = renderer
                fragment.requireClusterManager().delegate.renderer = renderer
            }
            servicesMap.setOnMarkerClickListener(MarkerClickListener(fragment, servicesMap))
            val uiSettings = servicesMap.getUiSettings()
            uiSettings.disableCompass()
            uiSettings.disableMapToolbar()
            uiSettings.disableRotateGestures()
            uiSettings.disableZoomControls()
            servicesMap.enableMyLocation()
            servicesMap.setOnMapClickListener(MapCallbacks(fragment, 15))
            // Restores a camera position saved in the view model; without one, the camera goes to
            // a fixed default point at zoom 4.
            val cameraPosition = fragment.viewModel.cameraPosition
            if (cameraPosition != null) {
                // Throws if the fragment is no longer attached
                fragment.requireContext()
                val position =
                    ((cameraPosition as ServicesCameraPosition).position as GmsCameraPosition).cameraPosition
                m9.j_2.l(position, "cameraPosition must not be null")
                // A RemoteException while building the update is rethrown unchecked as
                // RuntimeRemoteException.
                val cameraUpdate = try {
                    pa.a_2(a8.d_2.j().f1(position))
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                servicesMap.moveCamera(CameraUpdateWrapper(GoogleCameraUpdate(cameraUpdate)))
            } else {
                // Default camera position when none has been saved
                fragment.moveCameraTo(GeoPoint(55.75222, 37.61556), 4.0f, true)
            }
            // Registered through fragment.servicesMap, which was assigned from this map at the
            // start of the method.
            fragment.servicesMap?.setOnCameraIdleListener(CameraCallbacks(fragment, 13))
            fragment.selectPoint(null)
        }
    }

    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The logo is shown only at the very top: scrollY 0 gives VISIBLE, scrollY 120 gives GONE.
        val binding = target as NestedScrollBinding
        val key = scrollY == 0
        binding.imageViewLogo.visibility = if (key) View.VISIBLE else View.GONE
    }

    override fun onCameraIdle() {
        (target as MapController.CameraIdleListener).onCameraIdle()
    }

    override fun onErrorResponse(error: VolleyError?) {
        val subscriber = target as lr.q_2
        // takeIf turns false into null, so the let block below runs only while the subscriber is
        // not disposed.
        val isAlive = (!subscriber.isDisposed()).takeIf { it }

        isAlive?.let {
            // fillInStackTrace returns the same error object, so the subscriber receives the
            // Volley error itself.
            subscriber.onError(error!!.fillInStackTrace())
        }
    }

    override fun invoke(listener: Any?) {
        val playbackInfo = target as z6.j0_2
        (listener as com.google.android.exoplayer2.w_2.c_2).j0(playbackInfo.f)
    }

    override fun e(bundle: Bundle?) {
        val delegate = (target as yc.a_2).a
        delegate.e(bundle)
    }
}
