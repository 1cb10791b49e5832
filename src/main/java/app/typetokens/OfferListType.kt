package app.typetokens

import app.api.model22.ApiRatioBanner
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiRatioBanner> as the type argument of the TypeToken supertype.
 */
class OfferListType : TypeToken<List<ApiRatioBanner>>()
