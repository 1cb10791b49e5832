/*
 * Shares a publication through the fragment's view model, passing its sharing URL (or an empty
 * string when absent) together with the screen's deep link.
 */
package ru.belmevo.documents.presentation.publication

import app.document2.Publication

class PublicationShareAction(
    private val fragment: PublicationFragment,
    private val publication: Publication,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            viewModel.share(publication.sharingUrl ?: "", PublicationFragment.buildDeepLink(this))
        }
    }
}
