package app.typetokens

import stream.api.model.ApiStream
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiStream> as the type argument of the TypeToken supertype.
 */
class PromoListType : TypeToken<List<ApiStream>>()
