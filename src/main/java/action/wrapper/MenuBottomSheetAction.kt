/*
 * Holds one bottom-sheet menu entry, where only ordinal must be given and every other field has a
 * default.
 */
package action.wrapper

import android.content.Context
import android.content.res.Resources
import android.graphics.Color

data class MenuBottomSheetAction(
    val id: Int = -1,
    val iconResId: Int = 0,
    val nameResId: Int = 0,
    val name: String? = null,
    val ordinal: Int,
    val isHighlighted: Boolean = false,
    val iconColor: Int = Color.TRANSPARENT,
    val textColor: Int = Color.TRANSPARENT,
    val isShowOnboarding: Boolean = false,
    val shouldHideActionIcon: Boolean = false
) {
    /**
     * A non-empty name wins over nameResId; when name is null or empty and nameResId is
     * Resources.ID_NULL (0, also its default), the result is an empty string.
     */
    fun resolveName(context: Context): String {
        return name?.takeUnless { it.isEmpty() } ?: when (nameResId) {
            Resources.ID_NULL -> ""
            else -> context.getString(nameResId)
        }
    }
}
