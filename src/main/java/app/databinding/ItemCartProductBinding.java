/*
 * Binds a cart line made of a SwipeLayout root that holds an included actions block and an
 * included product card. bind casts the root first. It then finds each included block and binds it
 * through that block's own binding class, so the cart line's binding gives nested, typed access to
 * both. rootView and secondSwipe refer to the same SwipeLayout object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout;

/** A cart line: a swipe row whose content is the product card and whose actions (favourite, remove) show when it is swiped. */
public final class ItemCartProductBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    /**
     * The same object as the root, so getRoot and this field can be used interchangeably.
     */
    @NonNull
    public final SwipeLayout secondSwipe;

    @NonNull
    public final ItemCartProductActionsBinding layoutActions;

    @NonNull
    public final ProductCardBinding content;

    private ItemCartProductBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout secondSwipe, @NonNull ItemCartProductActionsBinding layoutActions, @NonNull ProductCardBinding content) {
        this.rootView = rootView;
        this.secondSwipe = secondSwipe;
        this.layoutActions = layoutActions;
        this.content = content;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cart_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The row itself is the swipe layout.
            SwipeLayout secondSwipe = (SwipeLayout) rootView;
            // The cast above runs before any lookup. A root that is not a SwipeLayout therefore
            // fails with ClassCastException instead of the missing-view message.
            id = R.id.layoutActions;
            View layoutActionsView = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionsView == null) break missingId;
            // Throws with the inner id if any of the four action views is missing, and does so
            // before content is looked up.
            ItemCartProductActionsBinding layoutActions = ItemCartProductActionsBinding.bind(layoutActionsView);
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) break missingId;
            // Failures inside the product card's layout come from ProductCardBinding.bind, not
            // from the throw below.
            ProductCardBinding content = ProductCardBinding.bind(contentView);
            // The row is passed twice: once as the root and once as secondSwipe.
            return new ItemCartProductBinding(secondSwipe, secondSwipe, layoutActions, content);
        }
        // Reached only when the layoutActions or content view itself is absent from the row.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
