/*
 * Rebuilds the SolneBex screen's arguments from a Bundle. It requires a non-null CatalogMenuItem
 * under "category", the key that ActionSolneBexFragmentSelf writes, and equality and hashing
 * follow that category alone.
 */
package app.solnebex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.catalog.data.model.CatalogMenuItem
import java.io.Serializable

class SolneBexFragmentArgs(
    val category: CatalogMenuItem
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolneBexFragmentArgs) return false
        if (category != other.category) return false
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        return result
    }

    override fun toString(): String {
        return "SolneBexFragmentArgs(category=$category)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SolneBexFragmentArgs {
            // Setting this class's own class loader lets the Bundle unmarshal the app's
            // CatalogMenuItem class.
            bundle.classLoader = SolneBexFragmentArgs::class.java.classLoader
            val containsKey = bundle.containsKey("category")
            val category: CatalogMenuItem?
            if (containsKey) {
                // The check is on the declared class, so in a given build this branch is either
                // always taken or always throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CatalogMenuItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(CatalogMenuItem::class.java)
                ) {
                    // A key that is present but holds null still fails, because the property is
                    // non-null.
                    category = bundle.get("category") as CatalogMenuItem?
                    if (category == null) {
                        throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        CatalogMenuItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // There is no default value, so a Bundle without the key is rejected.
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return SolneBexFragmentArgs(category)
        }
    }
}
