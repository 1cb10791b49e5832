package app.typetokens

import app.api.model22.ApiSliderBanner
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiSliderBanner> as the type argument of the a_2 supertype.
 */
class HomeSectionListType : a_2<List<ApiSliderBanner>>()
