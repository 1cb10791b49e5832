package app.typetokens

import app.training.model.Training2
import ue.a_2

/**
 * Fixes List<Training2> as the type argument of the a_2 supertype.
 */
class ReviewListType : a_2<List<Training2>>()
