package events

import price.rules.ItemCollector

/**
 * A sign-up the backend refused (the sign-up screen tracks it); a singleton with no items of its
 * own, as ProfileDeleteEvent.
 */
object SignUpDeleteEvent : ItemCollector()
