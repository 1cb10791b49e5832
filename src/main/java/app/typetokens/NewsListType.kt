package app.typetokens

import app.api.model22.ApiSectionItemWithDate
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiSectionItemWithDate> as the type argument of the TypeToken supertype.
 */
class NewsListType : TypeToken<List<ApiSectionItemWithDate>>()
