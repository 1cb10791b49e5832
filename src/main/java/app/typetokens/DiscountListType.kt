package app.typetokens

import app.api.model22.ApiButtonBanner
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiButtonBanner> as the type argument of the TypeToken supertype.
 */
class DiscountListType : TypeToken<List<ApiButtonBanner>>()
