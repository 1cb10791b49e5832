package ru.belmevo.subfeaturebasestores.presentation.basemap

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import app.location.LatLng2
import ru.belmevo.mobileserviceslocation.DefaultFusedLocationProviderClient

class LocationPermissionsHelper(private val context: Context) {

    companion object {
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    private var locationClient: DefaultFusedLocationProviderClient? = null

    var permissionLauncherProvider: () -> ActivityResultLauncher<Array<String>>? = { null }
    var isFirstLaunch: () -> Boolean = { true }
    var onLocationUpdatesInit: () -> Unit = {}
    var onLocationDisabled: () -> Unit = {}
    var onLocationUpdate: (location: LatLng2) -> Unit = {}

    @SuppressLint("MissingPermission")
    fun checkLocationPermissions(fromSettings: Boolean) {
        val permissionStates = PERMISSIONS.map {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        // Either permission is enough, so granting only coarse location still starts updates.
        val isPermissionGranted = permissionStates.any { it }
        if (isPermissionGranted) {
            onLocationUpdatesInit() // Работаем с местоположением пользователя
            // The client is created and subscribed once. Later granted calls still run
            // onLocationUpdatesInit but add no second subscription.
            if (locationClient == null) {
                locationClient = DefaultFusedLocationProviderClient(context)
                // Null locations are dropped, so onLocationUpdate only sees non-null values.
                locationClient?.locationFlow?.addOnSuccessListener { location ->
                    location?.let { onLocationUpdate(it) }
                }
            }
        } else {
            // Разрешения на местоположение не выданы
            if (fromSettings == false && isFirstLaunch()) {
                // Asks only when requests are allowed and isFirstLaunch() is true. With no
                // launcher set, nothing happens and onLocationDisabled is not called either.
                permissionLauncherProvider()?.launch(PERMISSIONS)
            } else {
                onLocationDisabled()
            }
        }
    }

    /** After a granted request: starts the location updates (as a check that finds the permission granted). */
    fun observeLocationUpdates() = checkLocationPermissions(fromSettings = true)

    /** After a refused request: opens the app's settings page, where the location permission can be granted. */
    fun showPermissionSettingsDialog() {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
