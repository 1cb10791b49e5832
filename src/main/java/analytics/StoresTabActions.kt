package analytics

/** The stores tab's analytics actions: the tab first shown (the map) or another tab shown (the list). */
object TabsInitial

object TabsChanged
