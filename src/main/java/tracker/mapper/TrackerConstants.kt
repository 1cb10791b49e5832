/*
 * Declares TrackerConstants, an empty class with no members or behaviour.
 */
package tracker.mapper

class TrackerConstants
