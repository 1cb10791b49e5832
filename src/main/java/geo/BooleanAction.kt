/*
 * A single action that runs and reports its outcome as a Boolean.
 */
package geo

interface BooleanAction {

    fun execute(): Boolean
}
