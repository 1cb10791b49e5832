package app.typetokens

import app.api.model22.ApiButtonBanner
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiButtonBanner> as the type argument of the a_2 supertype.
 */
class DiscountListType : a_2<List<ApiButtonBanner>>()
