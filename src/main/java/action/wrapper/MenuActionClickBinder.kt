package action.wrapper

import android.view.View

/**
 * Binder для клика по пункту меню
 */
class MenuActionClickBinder(
    val onItemClick: (view: View, item: MenuBottomSheetAction) -> Unit
) : com.vk.core.ui.adapter.a_2.a_3<MenuBottomSheetAction> {
    /**
     * Forwards every click unchanged to the lambda given at construction.
     */
    override fun a(view: View, item: MenuBottomSheetAction) {
        onItemClick(view, item)
    }
}
