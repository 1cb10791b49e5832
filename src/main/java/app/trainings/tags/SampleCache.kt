/*
 * Process-wide mutable list of untyped entries shared by every caller.
 */
package app.trainings.tags

object SampleCache {
    val entries : ArrayList<Any> = arrayListOf()
}
