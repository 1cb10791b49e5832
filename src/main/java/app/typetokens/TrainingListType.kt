package app.typetokens

import app.api.model3.ApiPopularSport
import com.google.gson.reflect.TypeToken

/**
 * Fixes List<ApiPopularSport> as the type argument of the TypeToken supertype.
 */
class TrainingListType : TypeToken<List<ApiPopularSport>>()
