/*
 * Implements StreamApi by forwarding every call to the object exposed by ApiServiceToggle, read
 * from the toggle on each call so the wrapper holds no reference of its own. The extension
 * property at the end types that object as Any, so each method casts it to StreamApi, and a
 * non-StreamApi object makes the call throw ClassCastException.
 */
package app.stream.network

import api.response.EmptyResponse
import api.response.ValueResponse
import toggle.ApiServiceToggle
import stream.model.ActiveStreamData
import stream.model.GetStreamByIdData
import stream.model.GetStreamProductsData
import stream.model.StreamsData
import app.stream.products.GetStreamProductsParams

class StreamApiWrapper(
    private val apiServiceToggle: ApiServiceToggle,
) : StreamApi {
    override suspend fun getActiveStream(): ValueResponse<ActiveStreamData?> {
        return (apiServiceToggle.streamApi as StreamApi).getActiveStream()
    }

    override suspend fun getStream(id: Long): ValueResponse<GetStreamByIdData?> {
        return (apiServiceToggle.streamApi as StreamApi).getStream(id)
    }

    override suspend fun getStreams(): ValueResponse<StreamsData> {
        return (apiServiceToggle.streamApi as StreamApi).getStreams()
    }

    override suspend fun subscribe(id: Long): EmptyResponse {
        return (apiServiceToggle.streamApi as StreamApi).subscribe(id)
    }

    override suspend fun getProducts(params: GetStreamProductsParams): ValueResponse<GetStreamProductsData?> {
        return (apiServiceToggle.streamApi as StreamApi).getProducts(params)
    }
}

/**
 * File-private view of the toggle's api member as Any, which is why every method above casts.
 */
private val ApiServiceToggle.streamApi: Any get() = api
