package app.typetokens

import app.api.model22.ApiServiceBanner
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiServiceBanner> as the type argument of the TypeToken supertype.
 */
class GalleryListType : TypeToken<List<ApiServiceBanner>>()
