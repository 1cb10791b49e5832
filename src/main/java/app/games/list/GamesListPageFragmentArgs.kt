/*
 * Navigation arguments for the games list page, carrying one required flag, isTabActive.
 * fromBundle rebuilds them from a Bundle, and equality, hashing and toString depend only on that
 * flag.
 */
package app.games.list

import android.os.Bundle
import androidx.navigation.NavArgs

class GamesListPageFragmentArgs(
	val isTabActive: Boolean,
) : NavArgs {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GamesListPageFragmentArgs) return false
		if (this.isTabActive != other.isTabActive) return false
		return true
	}

	override fun hashCode(): Int {
		var result = isTabActive.hashCode()
		return result
	}

	override fun toString(): String {
		return "GamesListPageFragmentArgs(isTabActive=$isTabActive)"
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): GamesListPageFragmentArgs {
			bundle.classLoader = GamesListPageFragmentArgs::class.java.classLoader
			val __isTabActive : Boolean
			// A missing key is an error because isTabActive has no default; if the key holds a
			// non-boolean value, getBoolean returns false.
			if (bundle.containsKey("isTabActive")) {
				__isTabActive = bundle.getBoolean("isTabActive")
			} else {
				throw IllegalArgumentException("Required argument \"isTabActive\" is missing and does not have an android:defaultValue")
			}
			return GamesListPageFragmentArgs(__isTabActive)
		}
	}
}
