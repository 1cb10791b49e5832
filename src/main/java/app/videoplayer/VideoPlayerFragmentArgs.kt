/*
 * Holds the required videoUrl navigation argument and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the key is missing or its value is null.
 */
package app.videoplayer

import android.os.Bundle
import androidx.navigation.NavArgs

public data class VideoPlayerFragmentArgs(
  public val videoUrl: String,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
      // Sets the class loader so the bundle's contents are unparcelled with this class's loader.
      bundle.classLoader = VideoPlayerFragmentArgs::class.java.classLoader
      val __videoUrl : String?
      if (bundle.containsKey("videoUrl")) {
        __videoUrl = bundle.getString("videoUrl")
        // A key that is present with a null value is rejected just like a missing key.
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
      }
      return VideoPlayerFragmentArgs(__videoUrl)
    }
  }
}
