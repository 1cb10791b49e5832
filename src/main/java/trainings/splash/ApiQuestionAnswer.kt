package trainings.splash

/** The trainings splash's own destinations: it goes on by its action to the start screen, so it holds none. */
class ApiQuestionAnswer
