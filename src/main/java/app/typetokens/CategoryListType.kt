package app.typetokens

import app.api.model22.ApiPriorityBanner
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiPriorityBanner> as the type argument of the TypeToken supertype.
 */
class CategoryListType : TypeToken<List<ApiPriorityBanner>>()
