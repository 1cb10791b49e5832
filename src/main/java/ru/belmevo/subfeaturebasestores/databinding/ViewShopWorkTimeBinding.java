/*
 * Binds the work-time layout by inflating it into a ViewGroup the caller supplies and collecting
 * five children from there: the schedule RecyclerView, the arrow, the work-time text and two
 * icons. The caller's ViewGroup serves as the root, so getRoot returns the parent that was passed
 * to inflate. Lookups run in a fixed order, and the first missing ID ends the call with a
 * NullPointerException that names it.
 */
package ru.belmevo.subfeaturebasestores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/view_shop_work_time.xml: merged into ShopWorkTimeView. */
public final class ViewShopWorkTimeBinding implements ViewBinding {

    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final RecyclerView recyclerViewSchedule;

    @NonNull
    public final ImageView imageViewArrow;

    @NonNull
    public final TextView textViewWorkTime;

    @NonNull
    public final ImageView imageViewItemTime;

    @NonNull
    public final ImageView imageViewDetailTime;

    private ViewShopWorkTimeBinding(@NonNull ViewGroup rootView, @NonNull RecyclerView recyclerViewSchedule, @NonNull ImageView imageViewArrow, @NonNull TextView textViewWorkTime, @NonNull ImageView imageViewItemTime, @NonNull ImageView imageViewDetailTime) {
        this.rootView = rootView;
        this.recyclerViewSchedule = recyclerViewSchedule;
        this.imageViewArrow = imageViewArrow;
        this.textViewWorkTime = textViewWorkTime;
        this.imageViewItemTime = imageViewItemTime;
        this.imageViewDetailTime = imageViewDetailTime;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShopWorkTimeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because the layout's views are added into it; a null parent stops the
        // call here, before anything is inflated.
        if (parent == null) throw new NullPointerException("parent");
        // With a non-null root and no attach flag, inflate attaches the result, so the new views
        // join parent's existing children.
        inflater.inflate(R.layout.view_shop_work_time, parent);
        // From here on, lookups search the whole parent subtree, not only the newly inflated
        // views.
        View rootView = parent;
        RecyclerView recyclerViewSchedule = (RecyclerView) rootView.findViewById(R.id.recyclerViewSchedule);
        // Each check names the specific ID that was absent. For example, a layout lacking
        // recyclerViewSchedule fails here, before the arrow is searched for.
        if (recyclerViewSchedule == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerViewSchedule));
        ImageView imageViewArrow = (ImageView) rootView.findViewById(R.id.imageViewArrow);
        if (imageViewArrow == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewArrow));
        TextView textViewWorkTime = (TextView) rootView.findViewById(R.id.textViewWorkTime);
        if (textViewWorkTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewWorkTime));
        ImageView imageViewItemTime = (ImageView) rootView.findViewById(R.id.imageViewItemTime);
        if (imageViewItemTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewItemTime));
        ImageView imageViewDetailTime = (ImageView) rootView.findViewById(R.id.imageViewDetailTime);
        if (imageViewDetailTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewDetailTime));
        // Reached only when all five views were found; they are passed in the order they were
        // looked up.
        return new ViewShopWorkTimeBinding((ViewGroup) rootView, recyclerViewSchedule, imageViewArrow, textViewWorkTime, imageViewItemTime, imageViewDetailTime);
    }
}
