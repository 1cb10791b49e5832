package app.typetokens

import app.api.model3.Brand2
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<Brand2> as the type argument of the TypeToken supertype.
 */
class ArticleListType : TypeToken<List<Brand2>>()
