package app.typetokens

import app.api.model3.ApiPopularSport
import com.google.gson.reflect.TypeToken as a_2

/**
 * Fixes List<ApiPopularSport> as the type argument of the a_2 supertype.
 */
class TrainingListType : a_2<List<ApiPopularSport>>()
