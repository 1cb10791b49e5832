package app.factory2

import android.net.Uri

/**
 * Reads and edits the query parameters of a facet's subquery (a uri with the facet values as
 * query parameters), for the filter view models.
 */
class SubQueryHelper {

    /** The subquery's parameter named after the facet (case aside), or null when it has none. */
    fun Uri.findQueryKey(name: String): String? =
        queryParameterNames.firstOrNull { it.equals(name, ignoreCase = true) }

    /** The same uri without the named parameter, the others kept in order. */
    fun Uri.getWoQueryParameter(name: String): Uri {
        val builder = buildUpon().clearQuery()
        for (key in queryParameterNames) {
            if (key == name) continue
            for (value in getQueryParameters(key)) builder.appendQueryParameter(key, value)
        }
        return builder.build()
    }
}
