package app.ui.mainscreen

import android.os.Build
import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable
import kz.belmevo.android.app.R
import ru.belmevo.app.presentation.mainscreen.MainBottomNavigationView

// Sets a fixed elevation where the background shape cannot cast a native shadow
class ElevationCompatRunnable(
    view: View,
    val bottomNavigationView: MainBottomNavigationView,
    val shapeDrawable: MaterialShapeDrawable
) : Runnable {
    override fun run() {
        val bottomNavigationView = bottomNavigationView
        // This throws if the navigation view's background is not an MaterialShapeDrawable.
        val background = bottomNavigationView.background as MaterialShapeDrawable
        // This applies only below Android 10 (Q) and only when the shape is neither a round rect nor a
        // convex path (requiresCompatShadow). Otherwise nothing changes.
        if (background.requiresCompatShadow() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val elevationCompat = bottomNavigationView.resources.getDimension(R.dimen.bottom_navigation_view_elevation_compat)
            shapeDrawable.setElevation(elevationCompat)
        }
    }
}
