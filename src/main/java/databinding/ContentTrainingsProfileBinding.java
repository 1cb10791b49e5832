/*
 * Collects four views of a profile content block nested in a larger layout, resolving them by id
 * in bind and handing them to the private constructor; the root must be a LinearLayout. The fields
 * are final, so the lookups run once per bind call, and callers keep the binding rather than
 * calling findViewById again.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for a part of its parent's layout (fragment_trainings_profile.xml): the views the code looks up. */
public final class ContentTrainingsProfileBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewEmail;

    @NonNull
    public final TextView textViewSupport;

    /**
     * Typed as a plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View cardViewTrainingsHistory;

    /**
     * The parameters list; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView recyclerViewParams;

    private ContentTrainingsProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewEmail, @NonNull TextView textViewSupport, @NonNull View cardViewTrainingsHistory, @NonNull RecyclerView recyclerViewParams) {
        this.rootView = rootView;
        this.textViewEmail = textViewEmail;
        this.textViewSupport = textViewSupport;
        this.cardViewTrainingsHistory = cardViewTrainingsHistory;
        this.recyclerViewParams = recyclerViewParams;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentTrainingsProfileBinding bind(@NonNull View rootView) {
        // Each lookup goes through findViewById, which searches the root and its descendants, and
        // generic inference types each result from its local variable.
        TextView textViewEmail = rootView.findViewById(R.id.textViewEmail);
        TextView textViewSupport = rootView.findViewById(R.id.textViewSupport);
        View cardViewTrainingsHistory = rootView.findViewById(R.id.cardViewTrainingsHistory);
        RecyclerView recyclerViewParams = rootView.findViewById(R.id.recyclerViewParams);
        // The cast is made only after all four lookups, so a root that is not a LinearLayout
        // throws ClassCastException at this point.
        return new ContentTrainingsProfileBinding((LinearLayout) rootView, textViewEmail, textViewSupport, cardViewTrainingsHistory, recyclerViewParams);
    }
}
