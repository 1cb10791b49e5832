package app.typetokens

import api.model2.ApiOrderItem
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiOrderItem> as the type argument of the TypeToken supertype.
 */
class InfoListType : TypeToken<List<ApiOrderItem>>()
