/*
 * Adapts a lambda to the adapter's OnItemClickListener, passing each clicked view and menu action
 * straight through to it.
 */
package action.wrapper

import android.view.View

/**
 * Binder для клика по пункту меню
 */
class MenuActionClickBinder(
    val onItemClick: (view: View, item: MenuBottomSheetAction) -> Unit
) : com.vk.core.ui.adapter.ModalAdapter.OnItemClickListener<MenuBottomSheetAction> {
    override fun onItemClick(view: View, item: MenuBottomSheetAction) {
        this.onItemClick.invoke(view, item)
    }
}
