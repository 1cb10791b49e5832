package zennoto

/** The predictions dashboard's own destinations: its screen opens them through ZennoToFragmentDirections. */
class ZennoToInDestinations
