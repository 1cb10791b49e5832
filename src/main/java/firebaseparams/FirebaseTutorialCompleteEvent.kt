package firebaseparams

import price.rules.AnalyticsEventItem

/**
 * Firebase tutorial_complete carries no params of its own.
 */
class FirebaseTutorialCompleteEvent : AnalyticsEventItem
