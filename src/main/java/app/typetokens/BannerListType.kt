package app.typetokens

import app.api.model22.ApiSlotBanner
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiSlotBanner> as the type argument of the a_2 supertype.
 */
class BannerListType : a_2<List<ApiSlotBanner>>()
