package app.adapters

import android.net.Uri

/** Small helpers the navigation code shares. */
object CommonHelpers {

    /**
     * Parses [uriString] into a Uri for a deep-link request; [expression] and [parameterName] name the value
     * being parsed (the request's "uri"), for the message should it ever be missing.
     */
    fun parseUriChecked(uriString: String, expression: String, parameterName: String): Uri =
        checkNotNull(Uri.parse(uriString)) { "$expression ($parameterName) is not a URI: $uriString" }
}
