/*
 * Adapter delegate that binds a MenuBottomSheetAction into a row with a text view and a check
 * icon. createReferrer finds the three views once and stores them by id in viewsById, so bindItem
 * can look them up via getView. The owner GenderSheet supplies the Context for resolving the
 * label.
 */
package auth.enterprofile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import action.wrapper.MenuBottomSheetAction
import adapter.ItemAdapterDelegate
import adapter.ViewReferrer
import com.vk.core.extensions.f
import com.vk.core.extensions.k
import com.vk.core.extensions.v
import kz.belmevo.android.app.R

class ActionItemAdapter(val owner: GenderSheet) :
    ItemAdapterDelegate<MenuBottomSheetAction>() {

    override fun bindItem(referrer: ViewReferrer, item: MenuBottomSheetAction) {
        with(referrer) {
            getView<TextView>(R.id.action_text).text = item.resolveName(owner.context)
            // The icon resource comes from the item, so a row whose iconResId is 0 shows no check.
            // The tint is set again on every bind.
            with(getView<ImageView>(R.id.action_check_icon)) {
                setImageResource(item.iconResId)
                f(R.attr.vk_action_sheet_action_foreground, context).also {
                    setColorFilter(it)
                }
            }
        }
    }

    override fun createReferrer(itemView: View): ViewReferrer {
        return ViewReferrer().apply {
            arrayOf<View>(
                itemView.findViewById<View>(R.id.action_text),
                itemView.findViewById<View>(R.id.action_icon).apply { k() },
                itemView.findViewById<ImageView>(R.id.action_check_icon).apply { v() }
            ).forEach {
                // Views are stored under their own ids, so getView can only reach views registered
                // here.
                viewsById[it.id] = it
            }
        }
    }
}
