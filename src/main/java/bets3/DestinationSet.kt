package bets3

/** My bets' own destinations (UserBetsViewModel.inDestinations): the screen opens an event through MyBetsToBetsEventDirections. */
class DestinationSet
