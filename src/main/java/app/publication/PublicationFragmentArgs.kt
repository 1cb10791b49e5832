/*
 * Navigation arguments for the publication screen. Both are optional and are read from a Bundle by
 * key.
 */
package app.publication

import android.os.Bundle
import androidx.navigation.NavArgs

data class PublicationFragmentArgs(
    val publicationUrl: String? = null,
    val publicationId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublicationFragmentArgs {
            // The class loader is set first so the bundle unparcels its contents with this class's
            // loader.
            bundle.setClassLoader(PublicationFragmentArgs::class.java.classLoader)
            var publicationUrl: String? = null
            // A missing key leaves the field null, and so does a present key whose value is null.
            if (bundle.containsKey("publicationUrl")) {
                publicationUrl = bundle.getString("publicationUrl")
            }
            var publicationId: String? = null
            if (bundle.containsKey("publicationId")) {
                publicationId = bundle.getString("publicationId")
            }
            return PublicationFragmentArgs(publicationUrl, publicationId)
        }
    }
}
