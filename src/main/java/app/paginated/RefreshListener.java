/*
 * Implements the swipe refresh layout's b_2 callback type and keeps the RecyclerPaginatedView
 * passed at construction. It defines no other members.
 */
package app.paginated;

import com.vk.common.presentation.base.view.swiperefreshlayout.SwipeDrawableRefreshLayout;
import com.vk.lists.RecyclerPaginatedView;

public final class RefreshListener implements SwipeDrawableRefreshLayout.b_2 {

    public final RecyclerPaginatedView view;

    public RefreshListener(RecyclerPaginatedView view) {
        this.view = view;
    }
}
