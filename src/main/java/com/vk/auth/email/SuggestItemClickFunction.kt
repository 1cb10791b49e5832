/*
 * Forwards the index of a clicked suggestion to the presenter, usable wherever an (Int) -> Unit is
 * expected.
 */
package com.vk.auth.email

import app.callbacks.EmailSuggestPresenter

internal class SuggestItemClickFunction(
    private val presenter: EmailSuggestPresenter
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        // The index is passed on as is, with no range check here.
        presenter.onSuggestItemClick(index)
    }
}
