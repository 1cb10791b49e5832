/*
 * Holds the media viewer's arguments, the media items and the selected position, and rebuilds them
 * from a navigation Bundle. fromBundle requires both keys and rejects a null items array with
 * IllegalArgumentException. hashCode and toString go by the array's contents.
 */
package mediaviewer

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem

class MediaViewerFragmentArgs(
    @JvmField
    val items: Array<MediaContentItem>,

    @JvmField
    val position: Int,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaViewerFragmentArgs) return false
        if (items != other.items) return false
        if (position != other.position) return false
        return true
    }

    override fun hashCode(): Int {
        var result = items.contentHashCode()
        // Example: an items content hash h with position 3 gives 31 * h + 3.
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "MediaViewerFragmentArgs(items=${items.contentToString()}, position=$position)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaViewerFragmentArgs {
            // Set before any read so the Parcelable items can be unmarshalled with this class's
            // loader.
            bundle.classLoader = MediaViewerFragmentArgs::class.java.classLoader
            val __items: Array<MediaContentItem>
            if (bundle.containsKey("items")) {
                // Each element is cast to MediaContentItem; an element of another type throws
                // ClassCastException rather than being skipped.
                val items = bundle.getParcelableArray("items")?.map {
                    (it as MediaContentItem)
                }
                if (items != null) {
                    __items = items.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
            }
            val __position: Int
            if (bundle.containsKey("position")) {
                // A present key holding a non-int value yields Bundle's default of 0, not an
                // error.
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            return MediaViewerFragmentArgs(__items, __position)
        }
    }
}
