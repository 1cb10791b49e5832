/*
 * On a tap in the popup list, takes the item at that position from the adapter's b list, passes it
 * to the menu's selection callback if set, and then closes the popup.
 */
package clickhandlers

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import com.vk.auth.ui.sakgdje

internal class ServiceItemClickListener(private val adapter: sakgdje, private val host: ServiceSelectionMenu, private val dialog: ListPopupWindow) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        adapter.b[position].let { item ->
            host.onServiceSelected?.invoke(item)
        }
        dialog.dismiss()
    }

}
