/*
 * Shares a cart link. It tracks a share event with the link as received, then starts a system
 * chooser for a plain-text send intent whose text is the UTF-8 URL-decoded link.
 */
package ru.belmevo.ordering.presentation.cart

import android.content.Intent
import app.analytics.events2.ShareEvent
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import java.net.URLDecoder

internal class CartFragmentShareAction(
    private val fragment: CartFragment,
    private val link: String,
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            with(viewModel) {
                cartAnalyticViewModel.analyticTracker.track(ShareEvent(link))
                val intent = Intent(Intent.ACTION_SEND)
                // Decoding turns %XX escapes and '+' into characters, so 'a%20b+c' becomes 'a b
                // c'.
                intent.putExtra(Intent.EXTRA_TEXT, URLDecoder.decode(link, Charsets.UTF_8.name()))
                intent.type = "text/plain"
                val chooser = Intent.createChooser(intent, null)
                navigate(NavigationCommand.StartActivity(chooser))
            }
        }
    }
}
