/*
 * On every view-tree scroll change, posts work taken from the host instead of running it directly.
 */
package app.ui4

import android.view.ViewTreeObserver
import com.vk.core.view.AppBarShadowView

class AppBarScrollListener(
    val host: AppBarShadowView.a_2
) : ViewTreeObserver.OnScrollChangedListener {

    // Обработка прокрутки откладывается через post
    override fun onScrollChanged() {
        host.g.post(host.h)
    }
}
