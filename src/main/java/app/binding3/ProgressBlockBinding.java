/*
 * Binds the progress block's merged layout. inflate adds the layout's views straight into the
 * given parent, and the private constructor then finds each view by id under that parent, so the
 * parent serves as the root. The three progress rows are each wrapped in a ProgressItemBinding
 * bound to the view found under its own id. Lookups cover the whole parent, so a view already in
 * it with one of these ids could be matched first.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import databinding.ProgressItemBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.tracker.presentation.view.TargetProgressView;

/** Binding for res/layout/tracker_view_progress_block.xml, merged into its ProgressBlockView. */
public final class ProgressBlockBinding implements ViewBinding {

    /**
     * This is the host ViewGroup passed to inflate, not a view from the layout, because a merge
     * layout has no root element of its own.
     */
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final TextView textViewStatus;
    @NonNull
    public final ImageView imageViewBackground;
    @NonNull
    public final ConstraintLayout constraintLayoutBlock;
    @NonNull
    public final TargetProgressView viewProgressCircle;
    @NonNull
    public final ProgressItemBinding itemToday;
    @NonNull
    public final ProgressItemBinding itemTarget;
    @NonNull
    public final View dividerTargets;
    @NonNull
    public final ProgressItemBinding itemSuperTarget;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final LinearLayout linearLayoutTiming;
    @NonNull
    public final TextView textViewTiming;
    @NonNull
    public final TextView textViewTimingValue;
    @NonNull
    public final TextView textViewDates;
    @NonNull
    public final LinearLayout linearLayoutObjective;
    @NonNull
    public final TextView textViewObjectiveValue;
    @NonNull
    public final LinearLayout linearLayoutStatistic;
    @NonNull
    public final TextView textViewStatistic;
    @NonNull
    public final TextView textViewAdditionalInfo;
    @NonNull
    public final StatefulMaterialButton buttonConnect;

    /**
     * Works only after inflate has merged the layout into rootView; before that, every
     * findViewById here would return null.
     */
    private ProgressBlockBinding(@NonNull ViewGroup rootView) {
        this.rootView = rootView;
        this.textViewStatus = rootView.findViewById(R.id.textViewStatus);
        this.imageViewBackground = rootView.findViewById(R.id.imageViewBackground);
        this.constraintLayoutBlock = rootView.findViewById(R.id.constraintLayoutBlock);
        this.viewProgressCircle = rootView.findViewById(R.id.viewProgressCircle);
        // The today, target and super-target rows share one item layout and so one binding class;
        // only the id of the included view tells them apart.
        this.itemToday = ProgressItemBinding.bind(rootView.findViewById(R.id.itemToday));
        this.itemTarget = ProgressItemBinding.bind(rootView.findViewById(R.id.itemTarget));
        this.dividerTargets = rootView.findViewById(R.id.dividerTargets);
        this.itemSuperTarget = ProgressItemBinding.bind(rootView.findViewById(R.id.itemSuperTarget));
        this.dividerTop = rootView.findViewById(R.id.dividerTop);
        this.linearLayoutTiming = rootView.findViewById(R.id.linearLayoutTiming);
        this.textViewTiming = rootView.findViewById(R.id.textViewTiming);
        this.textViewTimingValue = rootView.findViewById(R.id.textViewTimingValue);
        this.textViewDates = rootView.findViewById(R.id.textViewDates);
        this.linearLayoutObjective = rootView.findViewById(R.id.linearLayoutObjective);
        this.textViewObjectiveValue = rootView.findViewById(R.id.textViewObjectiveValue);
        this.linearLayoutStatistic = rootView.findViewById(R.id.linearLayoutStatistic);
        this.textViewStatistic = rootView.findViewById(R.id.textViewStatistic);
        this.textViewAdditionalInfo = rootView.findViewById(R.id.textViewAdditionalInfo);
        this.buttonConnect = rootView.findViewById(R.id.buttonConnect);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The block's layout is a merge: its views are added to the parent. */
    @NonNull
    public static ProgressBlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the views to parent whenever parent is non-null. A
        // merge layout needs this: it has no root of its own, and inflating it without a root to
        // attach to throws InflateException.
        inflater.inflate(R.layout.tracker_view_progress_block, parent);
        // The binding wraps the caller's parent, so getRoot returns that caller-owned view group
        // rather than a newly created view.
        return new ProgressBlockBinding(parent);
    }
}
