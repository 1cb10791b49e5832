package app.typetokens

import app.training.model.Training2
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<Training2> as the type argument of the a_2 supertype.
 */
class ReviewListType : a_2<List<Training2>>()
