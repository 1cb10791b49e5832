package app.typetokens

import app.api.model22.ApiContentCard
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiContentCard> as the type argument of the TypeToken supertype.
 */
class MenuListType : TypeToken<List<ApiContentCard>>()
