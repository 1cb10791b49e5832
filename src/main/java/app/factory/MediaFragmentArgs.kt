package app.factory

import android.os.Bundle
import androidx.navigation.NavArgs

data class MediaFragmentArgs(
    val path: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaFragmentArgs {
            // Set before reading so classes stored in the bundle can be loaded.
            bundle.setClassLoader(MediaFragmentArgs::class.java.classLoader)
            return MediaFragmentArgs(
                path = if (bundle.containsKey("path")) {
                    // A "path" key holding null is rejected. An absent key falls back to an empty
                    // string.
                    bundle.getString("path") ?: throw IllegalArgumentException(
                        "Argument \"path\" is marked as non-null but was passed a null value."
                    )
                } else {
                    ""
                },
            )
        }
    }
}
