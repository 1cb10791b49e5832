package app.typetokens

import app.api.model3.Brand2
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<Brand2> as the type argument of the a_2 supertype.
 */
class ArticleListType : a_2<List<Brand2>>()
