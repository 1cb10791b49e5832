/*
 * Declares a mutable on/off flag that implementers expose for reading and writing.
 */
package app.common.toggle

interface Toggleable {

    var isEnabled: Boolean
}
