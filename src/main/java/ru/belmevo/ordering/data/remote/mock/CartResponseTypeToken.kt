/*
 * Captures the generic list-of-availability response type so Gson can deserialize it.
 */
package ru.belmevo.ordering.data.remote.mock

import app.cart.InternalAvailability
import com.google.gson.reflect.TypeToken
import api.response.ListResponse

class CartResponseTypeToken : TypeToken<ListResponse<InternalAvailability>>()
