/*
 * Binds a products block under a ConstraintLayout root: an image, an OrderingProductsListView and
 * three texts. bind looks each child up by ID under the given view, in the order image,
 * productsList, textFirst, textSecond, textThird. It throws a NullPointerException naming the
 * first ID that is absent. SwipeItemBinding calls bind on its content view, so this block is also
 * reached as that binding's contentBinding.
 */
package app.databinding;

import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsListView;
import androidx.viewbinding.ViewBinding;

public final class ProductsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final OrderingProductsListView productsList;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    public ProductsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull OrderingProductsListView productsList, @NonNull TextView textFirst,
            @NonNull TextView textSecond, @NonNull TextView textThird) {
        this.rootView = rootView;
        this.image = image;
        this.productsList = productsList;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** The lines block (title, pictures, prepay and storage term) of an obtain point. */
    @NonNull
    public static ProductsBinding bind(@NonNull View parent) {
        // ViewBindings.findChildViewById searches below parent, not parent itself, and returns
        // null when nothing matches. The generic result takes its type from the variable, so a
        // view with this ID but of another class fails here with ClassCastException instead.
        ImageView image = ViewBindings.findChildViewById(parent, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.image)));
        }
        // Each check throws at once, so later views are not looked up when an earlier one is
        // missing, and getResourceName runs only on that failure path.
        OrderingProductsListView productsList = ViewBindings.findChildViewById(parent, R.id.productsList);
        if (productsList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.productsList)));
        }
        TextView textFirst = ViewBindings.findChildViewById(parent, R.id.textFirst);
        if (textFirst == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.textFirst)));
        }
        TextView textSecond = ViewBindings.findChildViewById(parent, R.id.textSecond);
        if (textSecond == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.textSecond)));
        }
        TextView textThird = ViewBindings.findChildViewById(parent, R.id.textThird);
        if (textThird == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.textThird)));
        }
        // parent must itself be a ConstraintLayout; the cast comes only after all five lookups
        // have passed.
        return new ProductsBinding((ConstraintLayout) parent, image, productsList, textFirst, textSecond, textThird);
    }
}
