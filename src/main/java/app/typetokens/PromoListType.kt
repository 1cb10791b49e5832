package app.typetokens

import stream.api.model.ApiStream
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiStream> as the type argument of the a_2 supertype.
 */
class PromoListType : a_2<List<ApiStream>>()
