package app.typetokens

import app.api.model22.ApiLinkItem
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiLinkItem> as the type argument of the a_2 supertype.
 */
class ProductListType : a_2<List<ApiLinkItem>>()
