/*
 * Combines two SwipeLayouts with a nested RadioItemBinding for the row and a FooterBinding.
 * getRoot returns the first SwipeLayout, so that is the view to attach.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout;

import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {
    @NonNull
    public final SwipeLayout firstSwipeLayout;
    @NonNull
    public final RadioItemBinding itemBinding;
    @NonNull
    public final SwipeLayout secondSwipeLayout;
    @NonNull
    public final FooterBinding footerBinding;

    public SwipeListBinding(@NonNull SwipeLayout swipeLayout1, @NonNull RadioItemBinding itemBinding,
                            @NonNull SwipeLayout swipeLayout2, @NonNull FooterBinding footerBinding) {
        this.firstSwipeLayout = swipeLayout1;
        this.itemBinding = itemBinding;
        this.secondSwipeLayout = swipeLayout2;
        this.footerBinding = footerBinding;
    }

    /**
     * Only firstSwipeLayout is returned; secondSwipeLayout is reachable only through its own
     * field.
     */
    @Override // app.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() { return this.firstSwipeLayout; }
}
