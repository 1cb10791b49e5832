/*
 * An empty class with no members, passed to the sportsman list view model.
 */
package app.sportsman

class MySportsmanListDestinations
