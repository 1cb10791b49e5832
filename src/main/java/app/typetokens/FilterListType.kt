package app.typetokens

import app.api.model22.ApiBannerCarousel
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiBannerCarousel> as the type argument of the TypeToken supertype.
 */
class FilterListType : TypeToken<List<ApiBannerCarousel>>()
