package destinations

/** Where the locality choice leads within its graph (its actions live in the geo graph). */
interface SelectLocalityInDestinations
