/*
 * Holds the seven string arguments of the block screen and rebuilds them from an Android Bundle.
 * Every field defaults to an empty string. fromBundle reads each key on its own, so a Bundle may
 * carry any subset of them.
 */
package block

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Field order and names match the Bundle keys read in fromBundle, and each field's default is used
 * when its key is missing.
 */
data class BlockFragmentArgs(
    val incidentId: String = "",
    val url: String = "",
    val request: String = "",
    val uri: String = "",
    val code: String = "",
    val timeUtc: String = "",
    val ip: String = ""
) : NavArgs {

    companion object {

        /**
         * Exposes fromBundle as a static method for Java callers, as well as through the
         * companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlockFragmentArgs {
            // The class loader is set before any getString call, so everything read from this
            // Bundle is resolved with this class's loader.
            bundle.setClassLoader(BlockFragmentArgs::class.java.classLoader)

            return BlockFragmentArgs(
                incidentId = if (bundle.containsKey("incidentId")) {
                    bundle.getString("incidentId")
                        ?: throw IllegalArgumentException("Argument \"incidentId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                url = if (bundle.containsKey("url")) {
                    bundle.getString("url")
                        ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                request = if (bundle.containsKey("request")) {
                    bundle.getString("request")
                        ?: throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                uri = if (bundle.containsKey("uri")) {
                    bundle.getString("uri")
                        ?: throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                code = if (bundle.containsKey("code")) {
                    bundle.getString("code")
                        ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                timeUtc = if (bundle.containsKey("timeUtc")) {
                    bundle.getString("timeUtc")
                        ?: throw IllegalArgumentException("Argument \"timeUtc\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                ip = if (bundle.containsKey("ip")) {
                    bundle.getString("ip")
                        ?: throw IllegalArgumentException("Argument \"ip\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
