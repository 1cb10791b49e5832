/*
 * Groups the views of a call-center screen under a CoordinatorLayout: a toolbar and a title, a
 * CallCenterView, five InformationButtonView rows, a ConstraintLayout and a RecyclerView. The
 * constructor fixes every reference once, and getRoot returns the CoordinatorLayout, so that is
 * the view the screen attaches. The other fields are reached through this object instead of by id
 * lookups.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.profile.presentation.information.CallCenterView;
import ru.belmevo.profile.presentation.views.InformationButtonView;

public final class CallCenterBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CallCenterView callCenterView;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The five button fields share one type and differ only by their constructor slot. Swapping
     * two of those arguments still compiles but wires the wrong row to the wrong field.
     */
    @NonNull
    public final InformationButtonView firstButtonView;
    @NonNull
    public final InformationButtonView secondButtonView;
    @NonNull
    public final InformationButtonView thirdButtonView;
    @NonNull
    public final InformationButtonView fourthButtonView;
    @NonNull
    public final InformationButtonView fifthButtonView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments must be passed in the declared order. Each is assigned, unchecked, to the field of
     * the same name.
     */
    public CallCenterBinding(@NonNull CoordinatorLayout coordinatorLayout,
                             @NonNull CallCenterView callCenterView,
                             @NonNull ConstraintLayout contentLayout,
                             @NonNull InformationButtonView firstButtonView,
                             @NonNull InformationButtonView secondButtonView,
                             @NonNull InformationButtonView thirdButtonView,
                             @NonNull InformationButtonView fourthButtonView,
                             @NonNull InformationButtonView fifthButtonView,
                             @NonNull RecyclerView recyclerView,
                             @NonNull TextView titleText,
                             @NonNull MaterialToolbar toolbar) {
        this.coordinatorLayout = coordinatorLayout;
        this.callCenterView = callCenterView;
        this.contentLayout = contentLayout;
        this.firstButtonView = firstButtonView;
        this.secondButtonView = secondButtonView;
        this.thirdButtonView = thirdButtonView;
        this.fourthButtonView = fourthButtonView;
        this.fifthButtonView = fifthButtonView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return coordinatorLayout;
    }
}
