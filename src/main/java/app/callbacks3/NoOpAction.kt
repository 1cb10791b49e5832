/*
 * Implements Callback with a run method that does nothing.
 */
package app.callbacks3

import app.hash.Callback

class NoOpAction : Callback {
    override fun run() = Unit
}
