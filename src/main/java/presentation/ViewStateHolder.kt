package presentation

/** The tracker start screen's in-destinations (TrackerStartViewModel's inDestinations); its callers read nothing from it. */
class ViewStateHolder
