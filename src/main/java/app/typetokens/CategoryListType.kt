package app.typetokens

import app.api.model22.ApiPriorityBanner
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiPriorityBanner> as the type argument of the a_2 supertype.
 */
class CategoryListType : a_2<List<ApiPriorityBanner>>()
