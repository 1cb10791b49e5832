/*
 * Describes the navigation action that reopens the SolneBex screen with a given category, so one
 * fragment type can show any category. Reading arguments packs that category into a fresh Bundle,
 * and equality and hashing depend on the category alone.
 */
package app.solnebex

import android.os.Bundle
import android.os.Parcelable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.catalog.data.model.CatalogMenuItem
import java.io.Serializable

class ActionSolneBexFragmentSelf(
    val category: CatalogMenuItem
) : NavDirections {

    override val actionId: Int = R.id.action_solneBexFragment_self

    /**
     * Writes under "category", the key SolneBexFragmentArgs.fromBundle reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so every call takes the same
        // branch. Reading arguments throws only if CatalogMenuItem is neither Parcelable nor
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(CatalogMenuItem::class.java)) {
            result.putParcelable("category", category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatalogMenuItem::class.java)) {
            result.putSerializable("category", category as Serializable)
        } else {
            throw UnsupportedOperationException(
                CatalogMenuItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSolneBexFragmentSelf) return false
        if (category != other.category) return false
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSolneBexFragmentSelf(category=$category)"
    }
}
