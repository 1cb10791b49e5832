package app.guide.factory

/**
 * The guide questionnaire's own destinations, as GuideStateProvider makes them for GuideViewModel. The view model
 * builds its one way out (the products found) itself, so nothing is asked of it.
 */
class InDestinations
