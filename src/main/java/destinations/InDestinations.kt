package destinations

/** The game screens' own destinations (the screens navigate by their graph's action ids). */
class InDestinations
