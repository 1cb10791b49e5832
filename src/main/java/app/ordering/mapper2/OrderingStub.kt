package app.ordering.mapper2

/**
 * Empty class with no members, state or behaviour of its own.
 */
class OrderingStub
