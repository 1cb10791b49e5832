package tracker.googlefit

/** The Google Fit connection screen's in-destinations (GoogleFitConnectionViewModel's inDestinations); its callers read nothing from it. */
class InDestinations
