/*
 * Builds an ApiRequest from a data source: title becomes the method name, url the address, and
 * params are copied into the request parameters.
 */
package app.json

import data.source.DataSource

internal fun DataSource.toApiRequest(): ApiRequest {
    return ApiRequest(
        title,
        com.chuckerteam.chucker.internal.ui.transaction.a_2(this, 11),
        url
    ).apply {
        parameters.putAll(this@toApiRequest.params)
    }
}
