/*
 * Holds the two required navigation arguments for the parameter selection screen and rebuilds them
 * from a Bundle. fromBundle reads selectionParams first, then selectionParamType, throwing
 * IllegalArgumentException when a key is absent or its value is null, so a returned instance
 * always has both fields non-null.
 */
package player.params

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.trainings.data.model.PlayerParam
import ru.belmevo.trainings.presentation.player.PlayerParamType

data class PlayerParamSelectionFragmentArgs(
    val selectionParams: Array<PlayerParam>,
    val selectionParamType: PlayerParamType
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayerParamSelectionFragmentArgs

        // Arrays are compared by reference here, as in a generated data class
        if (selectionParams != other.selectionParams) return false
        if (selectionParamType != other.selectionParamType) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the array's content hash, then mixes in the type hash with the multiplier
        // 31.
        var result = selectionParams.contentHashCode()
        result = 31 * result + selectionParamType.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements rather than the array's identity string.
        return "PlayerParamSelectionFragmentArgs(selectionParams=${selectionParams.contentToString()}, selectionParamType=$selectionParamType)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerParamSelectionFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel the PlayerParam
            // elements, whose classes it would not otherwise resolve.
            bundle.classLoader = PlayerParamSelectionFragmentArgs::class.java.classLoader
            val __params: Array<PlayerParam>?
            if (!bundle.containsKey("selectionParams")) {
                throw IllegalArgumentException("Required argument \"selectionParams\" is missing and does not have an android:defaultValue")
            }
            // getParcelableArray yields untyped Parcelable elements, so each is cast into a new
            // typed array; an element that is not a PlayerParam throws ClassCastException.
            val tmp = bundle.getParcelableArray("selectionParams")
            // A null array is kept as null here so the check below reports it as a non-null
            // violation.
            __params = if (tmp == null) {
                null
            } else {
                Array<PlayerParam>(tmp.size) {
                    tmp[it] as PlayerParam
                }
            }
            if (__params == null) {
                throw IllegalArgumentException("Argument \"selectionParams\" is marked as non-null but was passed a null value.")
            }

            val __selectionParamType: PlayerParamType?
            if (!bundle.containsKey("selectionParamType")) {
                throw IllegalArgumentException("Required argument \"selectionParamType\" is missing and does not have an android:defaultValue")
            }
            // Checks the type can live in a Bundle at all; an enum passes because every enum is
            // Serializable.
            if (!android.os.Parcelable::class.java.isAssignableFrom(PlayerParamType::class.java) && !java.io.Serializable::class.java.isAssignableFrom(
                    PlayerParamType::class.java
                )
            ) {
                throw java.lang.UnsupportedOperationException(
                    PlayerParamType::class.java.name + " must implement Parcelable or Serializable or must"
                            + " be an Enum."
                )
            }
            // Reads the raw value by key and casts it, so a stored value of another type throws
            // ClassCastException.
            __selectionParamType =
                bundle["selectionParamType"] as PlayerParamType?
            if (__selectionParamType == null) {
                throw IllegalArgumentException("Argument \"selectionParamType\" is marked as non-null but was passed a null value.")
            }
            return PlayerParamSelectionFragmentArgs(__params, __selectionParamType)
        }
    }
}
