package app.typetokens

import api.model2.ApiOrderItem
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiOrderItem> as the type argument of the a_2 supertype.
 */
class InfoListType : a_2<List<ApiOrderItem>>()
