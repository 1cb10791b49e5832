/*
 * A request body with no content type that writes no bytes.
 */
package app.vk.api

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ApiRequestBody : RequestBody() {

    override fun contentType(): MediaType? = null

    override fun writeTo(sink: BufferedSink) = Unit
}
