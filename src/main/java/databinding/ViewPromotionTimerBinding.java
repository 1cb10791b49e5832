/*
 * Binds the two text views of the view_promotion_timer merge layout, which inflate places directly
 * into the given parent before binding that parent as root. Unlike the labeled-block bindings,
 * bind looks up both views before checking either, then throws a NullPointerException with the
 * resource name of a missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

/**
 * Binding of view_promotion_timer.xml (a merge layout): the offer timer's title and the time
 * left, attached to the PromotionTimerView that inflates them.
 */
public final class ViewPromotionTimerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    private ViewPromotionTimerBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPromotionTimerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_promotion_timer, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPromotionTimerBinding bind(@NonNull View rootView) {
        int id = R.id.titleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        id = R.id.subtitleView;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null && subtitleView != null) {
            return new ViewPromotionTimerBinding(rootView, titleView, subtitleView);
        }
        // When both views are missing, the title's id is named because it is tested first. If only
        // the subtitle is missing, id still holds the subtitle's id from the second lookup.
        String missingId = rootView.getResources().getResourceName(titleView == null ? R.id.titleView : id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
