/*
 * Routes WebView file-chooser requests to the fragment's file picker, keeping the WebView callback
 * on the fragment.
 */
package app.chat.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import ru.belmevo.chat.presentation.sherlockchat.SherlockChatFragment

class ChatWebChromeClient(
    @JvmField val fragment: SherlockChatFragment
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A null fileChooserParams gives no intent, and the launch below fails.
        val intent = fileChooserParams?.createIntent()

        // A still-pending callback gets null first, which WebView treats as a cancelled choice,
        // before the new one replaces it.
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = filePathCallback

        fragment.filePickerLauncher.launch(intent!!)

        // Returning true tells WebView the chooser is handled here.
        return true
    }
}
