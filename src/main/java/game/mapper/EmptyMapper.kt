/*
 * Declares a class with no members; QuestionMapper takes it as AnswerMapper.
 */
package game.mapper

class EmptyMapper
