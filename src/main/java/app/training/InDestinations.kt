package app.training

/**
 * Declares an empty class with no members; FinishedTrainingViewModel takes it as a constructor
 * dependency.
 */
class InDestinations
