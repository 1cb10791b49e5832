/*
 * Navigation directions from the media debug destination to the media destination, passing one
 * path string; equality, hashing and the string form depend on path alone.
 */
package app.debug.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class MediaDebugToMediaAction(
    val path: String = "",
) : NavDirections {

    override val actionId get() = R.id.action_mediaDebugFragment_to_mediaFragment

    override val arguments: Bundle
        get() {
            // Built anew on each read; the default empty path is still put under the key "path".
            val result = Bundle()
            result.putString("path", path)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaDebugToMediaAction) return false
        if (path != other.path) return false
        return true
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        return "ActionMediaDebugFragmentToMediaFragment(path=$path)"
    }
}
