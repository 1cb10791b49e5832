package app.typetokens

import app.api.model22.ApiLinkItem
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiLinkItem> as the type argument of the TypeToken supertype.
 */
class ProductListType : TypeToken<List<ApiLinkItem>>()
