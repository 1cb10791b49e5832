/*
 * Holds a root view and four child views for a courier option row. There is no inflate or bind, so
 * whoever creates it must find the views and pass them to the public constructor; nothing here
 * checks them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A courier option of the new checkout (CourierObtainPointOptionItemView, view_courier_obtain_point_option_item): built by the view from its children. */
public final class CourierObtainPointOptionItemBinding implements ViewBinding {
    /**
     * Typed as a plain View, so any view can serve as the root; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewExpress;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewSubTitle;

    @NonNull
    public final TextView textViewTitle;

    public CourierObtainPointOptionItemBinding(@NonNull View rootView, @NonNull ImageView imageViewExpress, @NonNull TextView textViewDate,
            @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewExpress = imageViewExpress;
        this.textViewDate = textViewDate;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
