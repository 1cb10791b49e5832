/*
 * Describes the navigation step from the JalraLin tab screen to its detail screen, carrying one
 * JalraLinDetailParams. actionId picks the route, and arguments builds a new Bundle holding params
 * under the key "params" each time it is read.
 */
package ordering.jalralin.tab

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailParams

class ActionJalraLinTabToDetail(
        public val params: JalraLinDetailParams
) : NavDirections {
    public override val actionId: Int = R.id.action_jalraLinTabFragment_to_jalraLinDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a type that is both Parcelable and Serializable is
            // stored with putParcelable, and the reading side must use the same key.
            if (Parcelable::class.java.isAssignableFrom(JalraLinDetailParams::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(JalraLinDetailParams::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw
                        UnsupportedOperationException(JalraLinDetailParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
            }
            return result
        }

    /**
     * Two actions are equal only when they have the exact same class and equal params, and
     * hashCode uses params alone to match this.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ActionJalraLinTabToDetail

        if (params != other.params) return false

        return true
    }

    public override fun hashCode(): Int {
        return params.hashCode()
    }

    public override fun toString(): String {
        return "ActionJalraLinTabFragmentToJalraLinDetailFragment(params=$params)"    }
}
