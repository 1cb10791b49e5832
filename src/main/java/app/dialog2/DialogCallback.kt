/*
 * Callback interface with a single confirm() method for implementers to handle.
 */
package app.dialog2

interface DialogCallback {
    fun confirm()
}
