package app.typetokens

import app.api.model22.ApiSliderBanner
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiSliderBanner> as the type argument of the TypeToken supertype.
 */
class HomeSectionListType : TypeToken<List<ApiSliderBanner>>()
