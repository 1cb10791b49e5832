// Stands in for the VK ID kit's e-mail entry presenter with its address suggestions (R8-renamed into app.callbacks,
// not served), as the tree's suggestion click and the e-mail field's focus listener call it: a tapped suggestion by its
// position, the field's focus.
package app.callbacks

interface EmailSuggestPresenter {
    fun onSuggestItemClick(index: Int)

    fun onEmailFocusChanged(hasFocus: Boolean)
}
