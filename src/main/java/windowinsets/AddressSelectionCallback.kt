package windowinsets

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * A window insets handler that is also handed the view's initial padding: it returns the insets
 * left for the children.
 */
interface AddressSelectionCallback : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat
