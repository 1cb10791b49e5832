package ru.belmevo.subfeaturebasestores.presentation.basemap

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import app.location.LatLng2
import ru.belmevo.mobileserviceslocation.DefaultFusedLocationProviderClient

internal class LocationPermissionsHelper(private val context: Context) {

    companion object {
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    private var locationClient: DefaultFusedLocationProviderClient? = null

    var getRequestLocationPermissionLauncher: () -> ActivityResultLauncher<Array<String>>? = { null }
    var isFirstLaunch: () -> Boolean = { true }
    var initLocationUpdates: () -> Unit = {}
    var onLocationDisable: () -> Unit = {}
    var onLocationUpdate: (location: LatLng2) -> Unit = {}

    @SuppressLint("MissingPermission")
    fun checkLocationPermissions(skipPermissionRequest: Boolean) {
        val permissionStates = PERMISSIONS.map {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        // Either permission is enough, so granting only coarse location still starts updates.
        val isPermissionGranted = permissionStates.any { it }
        if (isPermissionGranted) {
            initLocationUpdates() // Работаем с местоположением пользователя
            // The client is created and subscribed once. Later granted calls still run
            // initLocationUpdates but add no second subscription.
            if (locationClient == null) {
                locationClient = DefaultFusedLocationProviderClient(context)
                // Null locations are dropped, so onLocationUpdate only sees non-null values.
                locationClient?.locationFlow?.subscribe { location ->
                    location?.let { onLocationUpdate(it) }
                }
            }
        } else {
            // Разрешения на местоположение не выданы
            if (skipPermissionRequest == false && isFirstLaunch()) {
                // Asks only when requests are allowed and isFirstLaunch() is true. With no
                // launcher set, nothing happens and onLocationDisable is not called either.
                getRequestLocationPermissionLauncher()?.launch(PERMISSIONS)
            } else {
                onLocationDisable()
            }
        }
    }
}
