/*
 * Looks up, by resource id, the thirteen views this screen's code needs under a FrameLayout root,
 * and keeps them in final fields so callers never search the tree again. The only entry point is
 * the static bind, which checks each id in a fixed order and stops at the first one it cannot
 * find. Once all are present, it passes them to the private constructor, and getRoot hands the
 * root back for the host to display. There is no inflate method, so the caller must already hold a
 * view tree that contains every one of these ids.
 */
package ru.belmevo.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.profile.presentation.views.BonusInfoTypeBlockView;

/** Binding for R.layout.fragment_bonus_program: the bonus programme: the level header, its two bonus blocks, the toolbars, the content list. */
public final class FragmentBonusProgramBinding implements ViewBinding {
    /**
     * Kept private and typed as FrameLayout. bind casts the given root to this type only after
     * every child lookup has succeeded, so a root of another class that does contain all the ids
     * fails with ClassCastException, not with the missing-view error.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final LinearLayout constraintLayoutHeader;

    /**
     * Three separate toolbars are held, and bind requires all three ids, each resolving to a
     * MaterialToolbar; a missing one stops the binding.
     */
    @NonNull
    public final MaterialToolbar toolbarHeader;

    @NonNull
    public final MaterialToolbar toolbarScrolling;

    @NonNull
    public final MaterialToolbar toolbarLoading;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewBonusValue;

    @NonNull
    public final TextView textViewBonusLabel;

    /**
     * The left and right blocks share one view type and are told apart only by their ids, so
     * swapping the ids in the layout silently swaps the fields.
     */
    @NonNull
    public final BonusInfoTypeBlockView bonusInfoBlockLeft;

    @NonNull
    public final BonusInfoTypeBlockView bonusInfoBlockRight;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the sole factory. It only stores references and checks nothing, relying
     * on bind having already rejected every null.
     */
    private FragmentBonusProgramBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull MotionLayout motionLayout, @NonNull LinearLayout constraintLayoutHeader, @NonNull MaterialToolbar toolbarHeader, @NonNull MaterialToolbar toolbarScrolling, @NonNull MaterialToolbar toolbarLoading, @NonNull TextView textViewName, @NonNull TextView textViewDescription, @NonNull TextView textViewBonusValue, @NonNull TextView textViewBonusLabel, @NonNull BonusInfoTypeBlockView bonusInfoBlockLeft, @NonNull BonusInfoTypeBlockView bonusInfoBlockRight, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.motionLayout = motionLayout;
        this.constraintLayoutHeader = constraintLayoutHeader;
        this.toolbarHeader = toolbarHeader;
        this.toolbarScrolling = toolbarScrolling;
        this.toolbarLoading = toolbarLoading;
        this.textViewName = textViewName;
        this.textViewDescription = textViewDescription;
        this.textViewBonusValue = textViewBonusValue;
        this.textViewBonusLabel = textViewBonusLabel;
        this.bonusInfoBlockLeft = bonusInfoBlockLeft;
        this.bonusInfoBlockRight = bonusInfoBlockRight;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBonusProgramBinding bind(@NonNull View rootView) {
        // A single id variable is reused for every lookup, so when one fails it still holds the id
        // that missing needs for the message.
        int id;
        id = R.id.stateViewFlipper;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null when no view carries the id. Because the result is assigned to a StateViewFlipper,
        // a view of another class under this id fails here with ClassCastException.
        StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
        // Checks run in declaration order and the first null throws. If both motionLayout and
        // recyclerView were absent, the message would name only motionLayout.
        if (stateViewFlipper == null) throw missing(rootView, id);
        id = R.id.motionLayout;
        MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
        if (motionLayout == null) throw missing(rootView, id);
        id = R.id.constraintLayoutHeader;
        LinearLayout constraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayoutHeader == null) throw missing(rootView, id);
        id = R.id.toolbarHeader;
        MaterialToolbar toolbarHeader = ViewBindings.findChildViewById(rootView, id);
        if (toolbarHeader == null) throw missing(rootView, id);
        id = R.id.toolbarScrolling;
        MaterialToolbar toolbarScrolling = ViewBindings.findChildViewById(rootView, id);
        if (toolbarScrolling == null) throw missing(rootView, id);
        id = R.id.toolbarLoading;
        MaterialToolbar toolbarLoading = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLoading == null) throw missing(rootView, id);
        id = R.id.textViewName;
        TextView textViewName = ViewBindings.findChildViewById(rootView, id);
        if (textViewName == null) throw missing(rootView, id);
        id = R.id.textViewDescription;
        TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
        if (textViewDescription == null) throw missing(rootView, id);
        id = R.id.textViewBonusValue;
        TextView textViewBonusValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewBonusValue == null) throw missing(rootView, id);
        id = R.id.textViewBonusLabel;
        TextView textViewBonusLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewBonusLabel == null) throw missing(rootView, id);
        id = R.id.bonusInfoBlockLeft;
        BonusInfoTypeBlockView bonusInfoBlockLeft = ViewBindings.findChildViewById(rootView, id);
        if (bonusInfoBlockLeft == null) throw missing(rootView, id);
        id = R.id.bonusInfoBlockRight;
        BonusInfoTypeBlockView bonusInfoBlockRight = ViewBindings.findChildViewById(rootView, id);
        if (bonusInfoBlockRight == null) throw missing(rootView, id);
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) throw missing(rootView, id);
        // The root cast happens last, after all thirteen children have been found and checked.
        return new FragmentBonusProgramBinding((FrameLayout) rootView, stateViewFlipper, motionLayout, constraintLayoutHeader, toolbarHeader, toolbarScrolling, toolbarLoading, textViewName, textViewDescription, textViewBonusValue, textViewBonusLabel, bonusInfoBlockLeft, bonusInfoBlockRight, recyclerView);
    }

    /**
     * Builds the exception but does not throw it; each caller writes throw missing(...), so every
     * null check ends in a throw. getResourceName gives the full resource name, so an absent
     * recyclerView yields a message ending in a name of the form package:id/recyclerView.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
