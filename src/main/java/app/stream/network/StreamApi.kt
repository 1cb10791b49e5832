/*
 * Retrofit interface for the stream service: suspend functions fetch the live stream, one stream
 * by id, the list of streams and stream products, and subscribe to a stream. Paths are relative to
 * the base URL, and the Retrofit annotations are imported under aliases.
 */
package app.stream.network

import retrofit2.http.Body as BodyParameter
import retrofit2.http.GET as HttpGet
import retrofit2.http.Path as PathParameter
import retrofit2.http.POST as PostRequest
import api.response.EmptyResponse
import api.response.ValueResponse
import stream.model.ActiveStreamData
import stream.model.GetStreamByIdData
import stream.model.GetStreamProductsData
import stream.model.StreamsData
import app.stream.products.GetStreamProductsParams

interface StreamApi {
    @HttpGet("v1/streams/live")
    suspend fun getActiveStream(): ValueResponse<ActiveStreamData?>

    /**
     * The numeric id fills the {id} path segment; subscribe below uses the same substitution.
     */
    @HttpGet("v1/streams/{id}")
    suspend fun getStream(
        @PathParameter("id") id: Long,
    ): ValueResponse<GetStreamByIdData?>

    @HttpGet("v1/streams")
    suspend fun getStreams(): ValueResponse<StreamsData>

    @PostRequest("v1/streams/{id}/subscribe")
    suspend fun subscribe(
        @PathParameter("id") id: Long,
    ): EmptyResponse

    /**
     * Uses POST so the params object travels as the request body, serialized by the configured
     * converter.
     */
    @PostRequest("v1/streams/products")
    suspend fun getProducts(
        @BodyParameter params: GetStreamProductsParams,
    ): ValueResponse<GetStreamProductsData?>
}
