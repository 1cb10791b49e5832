package app.renlatra.finishedtrack

/** The finished screen's destinations (RenlatraFinishedTrackViewModel.destinations): the screen opens the player and the start by their actions, so nothing is read from it. */
class RenlatraFinishedTrackDestinations
