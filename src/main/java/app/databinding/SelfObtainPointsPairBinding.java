/*
 * Binds a row whose root view is itself a SelfObtainPointsView and exposes that view under a
 * second name. bind casts the given view and passes it as both arguments, so the two fields share
 * one object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.ordering.presentation.ordering2.views.obtainpoints.self.SelfObtainPointsView;
import androidx.viewbinding.ViewBinding;

public final class SelfObtainPointsPairBinding implements ViewBinding {
    @NonNull
    public final SelfObtainPointsView rootView;

    @NonNull
    public final SelfObtainPointsView secondPoints;

    public SelfObtainPointsPairBinding(@NonNull SelfObtainPointsView rootView,
            @NonNull SelfObtainPointsView secondPoints) {
        this.rootView = rootView;
        this.secondPoints = secondPoints;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** A pickup obtain point's row (item_self_obtain_point): the row is the obtain point's view. */
    @NonNull
    public static SelfObtainPointsPairBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if rootView is any other view type.
        SelfObtainPointsView view = (SelfObtainPointsView) rootView;
        // The same view is passed twice, so after bind, rootView and secondPoints refer to one
        // object.
        return new SelfObtainPointsPairBinding(view, view);
    }
}
