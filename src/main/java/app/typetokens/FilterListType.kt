package app.typetokens

import app.api.model22.ApiBannerCarousel
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiBannerCarousel> as the type argument of the a_2 supertype.
 */
class FilterListType : a_2<List<ApiBannerCarousel>>()
