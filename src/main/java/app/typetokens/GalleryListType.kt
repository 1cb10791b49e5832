package app.typetokens

import app.api.model22.ApiServiceBanner
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiServiceBanner> as the type argument of the a_2 supertype.
 */
class GalleryListType : a_2<List<ApiServiceBanner>>()
