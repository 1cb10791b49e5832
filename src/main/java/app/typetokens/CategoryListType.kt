package app.typetokens

import app.api.model22.ApiPriorityBanner
import ue.a_2

/**
 * Fixes List<ApiPriorityBanner> as the type argument of the a_2 supertype.
 */
class CategoryListType : a_2<List<ApiPriorityBanner>>()
