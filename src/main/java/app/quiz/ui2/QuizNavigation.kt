package app.quiz.ui2

/**
 * Declares no members and has no behavior.
 */
class QuizNavigation
