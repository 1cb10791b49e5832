// Stands in for the VK kit's sheet-button listener (R8-renamed into package actions, not served): told the button
// clicked as a DialogInterface.BUTTON_* constant.
package actions

fun interface ButtonAction {
    fun onClick(which: Int)
}
