package app.typetokens

import app.api.model22.ApiSizedBanner
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiSizedBanner> as the type argument of the TypeToken supertype.
 */
class EventListType : TypeToken<List<ApiSizedBanner>>()
