/*
 * Groups the root CoordinatorLayout of an address screen with its toolbar and a nested
 * AddressListBinding, so callers reach the list views through listContent. getRoot returns the
 * coordinator, not the nested list's root.
 */
package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class AddressScreenBinding implements ViewBinding {
    @NonNull
    public final AddressListBinding listContent;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CoordinatorLayout root;

    public AddressScreenBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AddressListBinding listContainer,
                                @NonNull MaterialToolbar toolbarView) {
        this.root = rootLayout;
        this.listContent = listContainer;
        this.toolbar = toolbarView;
    }

    @Override // app.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() { return this.root; }
}
