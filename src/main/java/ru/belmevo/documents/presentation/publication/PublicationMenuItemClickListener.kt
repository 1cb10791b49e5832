/*
 * On a menu click, builds a share action for the bound publication and hands it to the fragment's
 * share lifecycle helper through shareOnce.
 */
package ru.belmevo.documents.presentation.publication

import android.view.MenuItem
import app.document2.Publication

class PublicationMenuItemClickListener(
    private val fragment: PublicationFragment,
    private val publication: Publication
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.shareEventsLifecycleHelper.shareOnce(
            PublicationShareAction(
                fragment = fragment,
                publication = publication
            )
        )
        // Returning true tells Android the click was handled.
        return true
    }

}
