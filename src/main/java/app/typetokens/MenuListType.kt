package app.typetokens

import app.api.model22.ApiContentCard
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiContentCard> as the type argument of the a_2 supertype.
 */
class MenuListType : a_2<List<ApiContentCard>>()
