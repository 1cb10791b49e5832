/*
 * Wraps one required GalveTraItem navigation argument and rebuilds it from a Bundle under the key
 * "galveTraItem". fromBundle first sets the class loader and checks that the key exists. It then
 * checks that GalveTraItem is Parcelable or Serializable and that the value is not null, throwing
 * at the first failure.
 */
package bonuses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.tracker.data.model.GalveTraItem

/**
 * Navigation arguments for the bonus history info screen. Equality, hash and string form depend
 * only on galveTraItem.
 */
class GalveTraInfoFragmentArgs(
    val galveTraItem: GalveTraItem
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another GalveTraInfoFragmentArgs can match, and
        // the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as GalveTraInfoFragmentArgs

        if (galveTraItem != other.galveTraItem) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash comes only from galveTraItem, which keeps it consistent with equals.
        var result = galveTraItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTraInfoFragmentArgs(" +
            "galveTraItem=$galveTraItem" +
            ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalveTraInfoFragmentArgs {
            // Set before reading so the bundle can unparcel GalveTraItem with this class
            // loader. Without it, unmarshalling may fail with ClassNotFoundException.
            bundle.classLoader = GalveTraInfoFragmentArgs::class.java.classLoader
            val __galveTraItem : GalveTraItem?
            if (bundle.containsKey("galveTraItem")) {
                // The check depends only on the GalveTraItem class. If it implements neither
                // interface, every call that finds the key throws here.
                if (Parcelable::class.java.isAssignableFrom(GalveTraItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(GalveTraItem::class.java)) {
                    // A key mapped to null passes this nullable cast and is caught below. A value
                    // of any other type makes the cast throw ClassCastException.
                    __galveTraItem = bundle.get("galveTraItem") as GalveTraItem?
                } else {
                    throw UnsupportedOperationException(
                        GalveTraItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null fails with a message separate from a missing key,
                // so callers can tell the two cases apart.
                if (__galveTraItem == null) {
                    throw IllegalArgumentException("Argument \"galveTraItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key throws instead of building
                // an args object.
                throw IllegalArgumentException(
                    "Required argument \"galveTraItem\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }
            return GalveTraInfoFragmentArgs(__galveTraItem)
        }
    }
}
