package app.typetokens

import app.training.model.Training2
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<Training2> as the type argument of the TypeToken supertype.
 */
class ReviewListType : TypeToken<List<Training2>>()
