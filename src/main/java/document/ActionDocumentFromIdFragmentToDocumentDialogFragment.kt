/*
 * Navigation action to the document dialog destination, bundling a url, a document id and html
 * under the dialog action's id.
 */
package document

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

public data class ActionDocumentFromIdFragmentToDocumentDialogFragment(
    public val url: String,
    public val documentId: String = "",
    public val html: String = ""
) : NavDirections {
    override public val actionId: Int =
            R.id.action_documentFromIdFragment_to_documentDialogFragment

    /**
     * A new Bundle is built on each read, and all three keys are always written, empty defaults
     * included.
     */
    override public val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("documentId", this.documentId)
            result.putString("html", this.html)
            return result
        }
}
