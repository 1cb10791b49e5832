package app.injection.ui

import android.net.Uri

fun normalizeDeepLink(deepLink: String): Uri {
    val result = Uri.parse(deepLink)
    val query = result.query?.removePrefix("?")
    if (query?.isNotEmpty() == true) {
        return result.buildUpon().clearQuery().encodedQuery(query).build()
    }
    return result
}
