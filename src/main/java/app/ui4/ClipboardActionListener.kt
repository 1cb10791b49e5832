/*
 * Maps a tapped dialog item, by its position, to an action name and either runs the open callback
 * or copies the text and confirms with a toast.
 */
package app.ui4

import android.content.Context
import android.content.DialogInterface
import android.text.ClipboardManager
import android.widget.Toast
import kz.belmevo.android.app.R

/**
 * Обработчик выбора пункта меню: открыть или скопировать текст
 */
class ClipboardActionListener(
    val actions: ArrayList<String>,
    val openListener: () -> Unit,
    val ctx: Context,
    val text: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        // Names other than "open" and "copy" do nothing.
        when (actions[which]) {

            "open" -> openListener.invoke()

            "copy" -> {
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = text
                Toast.makeText(ctx, R.string.vk_text_copied, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
