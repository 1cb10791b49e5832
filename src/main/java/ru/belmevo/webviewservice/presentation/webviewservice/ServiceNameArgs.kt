/*
 * Rebuilds this argument from a navigation Bundle, requiring a non-null publicationUrl string.
 */
package ru.belmevo.webviewservice.presentation.webviewservice

import android.os.Bundle
import androidx.navigation.NavArgs

/** The web service screen's argument: the page to open (belmevo-app://webviewservice?url={publicationUrl}). */
data class ServiceNameArgs(val publicationUrl: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceNameArgs {
            bundle.setClassLoader(ServiceNameArgs::class.java.classLoader)
            // A key that is present but null passes this check and then fails requireNotNull
            // below; both throw IllegalArgumentException.
            require(bundle.containsKey("publicationUrl")) { "Required argument \"publicationUrl\" is missing" }
            return ServiceNameArgs(requireNotNull(bundle.getString("publicationUrl")))
        }
    }
}
