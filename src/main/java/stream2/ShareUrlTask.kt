/*
 * Runnable that has the stream fragment's view model open a system chooser to share the url as
 * plain text.
 */
package stream2

import android.content.Intent
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.stream.presentation.stream.StreamFragment

class ShareUrlTask(
    private val fragment: StreamFragment,
    private val url: String
) : Runnable {

    override fun run() {
        // The chooser title is null, so the chooser shows no custom title.
        fragment.viewModel.navigate(
            NavigationCommand.Activity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .putExtra(Intent.EXTRA_TEXT, url)
                        .setType("text/plain"),
                    null
                )
            )
        )
    }
}
