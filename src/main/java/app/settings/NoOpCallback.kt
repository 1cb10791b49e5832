/*
 * A Refreshable whose refresh call has no effect.
 */
package app.settings

import app.deeplink10.Refreshable

class NoOpCallback : Refreshable {
    override fun refresh() {}
}
