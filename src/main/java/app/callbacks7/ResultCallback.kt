/*
 * Declares a callback that hands a TaskMapper to its one deliver method.
 */
package app.callbacks7

import task.mapping.TaskMapper

interface ResultCallback {
    fun deliver(taskMapper: TaskMapper)
}
