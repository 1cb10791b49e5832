package app.typetokens

import app.api.model22.ApiSectionItemWithDate
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiSectionItemWithDate> as the type argument of the a_2 supertype.
 */
class NewsListType : a_2<List<ApiSectionItemWithDate>>()
