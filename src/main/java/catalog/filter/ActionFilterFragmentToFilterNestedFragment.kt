/*
 * Navigation action from the filter screen to the nested filter screen, carrying one
 * FilterNestedParams. Each read of arguments builds a fresh Bundle that holds the params under the
 * "params" key.
 */
package catalog.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.filter.list.FilterNestedParams

public data class ActionFilterFragmentToFilterNestedFragment(
    public val params: FilterNestedParams
) : NavDirections {
    override public val actionId: Int = R.id.action_filterFragment_to_filterNestedFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a params class implementing both is
            // stored as Parcelable, and one implementing neither makes every read of arguments
            // throw.
            if (Parcelable::class.java.isAssignableFrom(FilterNestedParams::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FilterNestedParams::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(FilterNestedParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
