/*
 * Binds a header view and a TotalsView from R.layout.view_obtain_point_totals, which inflate adds
 * directly to the caller's parent. That parent then becomes the binding's root and is what bind
 * searches, checking the header first and the totals view second. If either is missing, binding
 * stops with an exception naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.ordering.presentation.ordering2.views.totals.ObtainPointTotalsHeaderView;
import ru.belmevo.ordering.presentation.views.TotalsView;

/** An obtain point's totals: the header and the expandable details. */
public final class TotalsBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final ObtainPointTotalsHeaderView headerView;

    @NonNull
    public final TotalsView totalsView;

    private TotalsBinding(@NonNull ViewGroup rootView, @NonNull ObtainPointTotalsHeaderView headerView, @NonNull TotalsView totalsView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.totalsView = totalsView;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static TotalsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked at run time despite the annotation, so a null parent fails here with the message
        // "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_obtain_point_totals, parent);
        return bind(parent);
    }

    @NonNull
    public static TotalsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.headerView;
            ObtainPointTotalsHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break missingId;
            id = R.id.totalsView;
            TotalsView totalsView = ViewBindings.findChildViewById(rootView, id);
            if (totalsView == null) break missingId;
            // The root must be a ViewGroup; on the inflate path this always holds, because the
            // root is the parent.
            return new TotalsBinding((ViewGroup) rootView, headerView, totalsView);
        }
        // Reached only through a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
