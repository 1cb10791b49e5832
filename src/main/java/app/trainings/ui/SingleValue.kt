/*
 * Wraps one nullable text value, visible only within its module.
 */
package app.trainings.ui

internal class SingleValue(val text: String?)
