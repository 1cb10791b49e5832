/*
 * Helpers that wrap a view's own state together with its parent's saved state, and unwrap both on
 * restore.
 */
package app.slider

import android.os.Parcelable
import android.view.View
import ru.belmevo.commonui.presentation.views.ParcelableSavedState

fun View.saveState(
    parcelable: Parcelable?,
    provideState: () -> Parcelable?,
) = ParcelableSavedState(parcelable).also { it.state = provideState() }

fun <T : Parcelable> View.restoreState(
    parcelable: Parcelable?,
    onRestoreInstanceState: (Parcelable?) -> Unit,
    onRestored: (T) -> Unit,
) {
    // Any parcelable other than ParcelableSavedState goes straight to the parent restore, and a
    // null stored state skips onRestored.
    when (parcelable) {
        is ParcelableSavedState -> {
            onRestoreInstanceState(parcelable.superState)
            @Suppress("UNCHECKED_CAST")
            parcelable.state?.let { onRestored(it as T) }
        }
        else -> onRestoreInstanceState(parcelable)
    }
}
