package app.typetokens

import app.api.model22.ApiSlotBanner
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiSlotBanner> as the type argument of the TypeToken supertype.
 */
class BannerListType : TypeToken<List<ApiSlotBanner>>()
