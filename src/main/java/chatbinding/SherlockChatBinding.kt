/*
 * Gives the chat layout's root and its flipper, toolbar and web view to code that expects a
 * ViewBinding.
 */
package chatbinding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import ru.belmevo.commonui.presentation.views.SafeWebView

/** Binding for res/layout/fragment_base_chat.xml (BaseChatFragment looks the views up itself). */
class SherlockChatBinding(
    root: LinearLayout,
    val stateViewFlipper: StateViewFlipper,
    val toolbar: MaterialToolbar,
    val webView: SafeWebView
) : ViewBinding {

    private val rootView = root

    /**
     * Typed as LinearLayout, narrower than the interface's View.
     */
    override fun getRoot(): LinearLayout = rootView
}
