package app.typetokens

import app.api.model3.ApiPopularSport
import ue.a_2

/**
 * Fixes List<ApiPopularSport> as the type argument of the a_2 supertype.
 */
class TrainingListType : a_2<List<ApiPopularSport>>()
