package renlatra.player

/** The player's in-destinations (RenlatraPlayerViewModel.inDestinations): the player opens its one next screen by its action, so nothing is read from it. */
class CompareList
