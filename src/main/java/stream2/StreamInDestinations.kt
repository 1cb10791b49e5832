/*
 * Empty class with no members, injected into StreamViewModel as inDestinations.
 */
package stream2

class StreamInDestinations
