/*
 * Read the first credential's name or value; an empty list gives an empty name or null.
 */
package app.backoff

import network.VKApiCredentials

fun List<VKApiCredentials>.getFirstName(): String {
    return this.firstOrNull()?.name ?: ""
}

fun List<VKApiCredentials>.getFirstValue(): String? {
    return this.firstOrNull()?.value
}
