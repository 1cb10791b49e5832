package firebaseparams

import price.rules.AnalyticsEventItem

/**
 * Firebase tutorial_begin carries no params of its own.
 */
class FirebaseTutorialBeginEvent : AnalyticsEventItem
