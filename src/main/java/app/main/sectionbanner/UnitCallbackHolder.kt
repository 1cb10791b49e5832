/*
 * Exposes a no-argument callback that implementers provide for others to invoke.
 */
package app.main.sectionbanner

internal interface UnitCallbackHolder {
    val callback: () -> Unit
}
