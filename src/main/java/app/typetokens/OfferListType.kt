package app.typetokens

import app.api.model22.ApiRatioBanner
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiRatioBanner> as the type argument of the a_2 supertype.
 */
class OfferListType : a_2<List<ApiRatioBanner>>()
