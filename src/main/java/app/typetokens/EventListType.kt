package app.typetokens

import app.api.model22.ApiSizedBanner
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiSizedBanner> as the type argument of the a_2 supertype.
 */
class EventListType : a_2<List<ApiSizedBanner>>()
