package app.search3

/**
 * Posted on observable.EventRelay.DEFAULT when the user starts dragging the people search list
 * (peoplesearch.ScrollStateListener); it carries nothing.
 */
class PeopleSearchScrolledEvent
