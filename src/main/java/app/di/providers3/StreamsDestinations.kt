/*
 * An empty class, passed to the streams view model; it declares no members.
 */
package app.di.providers3

class StreamsDestinations
