// Stands in for the VK ID kit's e-mail entry presenter with its address suggestions (R8-renamed into app.callbacks,
// not served), as the tree's suggestion click, the e-mail field's focus listener and the suggestions' adapter call it:
// a tapped suggestion by its position, the field's focus, the number of suggestions and the binding of one to its row
// ([EmailSuggestView]).
package app.callbacks

interface EmailSuggestPresenter {
    fun onSuggestItemClick(index: Int)

    fun onEmailFocusChanged(hasFocus: Boolean)

    fun itemCount(): Int

    fun bindItem(view: EmailSuggestView, position: Int)
}

/** A row showing one address suggestion. Only the type. */
interface EmailSuggestView
