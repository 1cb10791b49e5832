/*
 * Binds a quick start guide screen rooted at a FrameLayout. It holds four ConstraintLayout
 * containers, a nested ListScreenBinding, four QuickStartGuideBackgroundViews, a StateViewFlipper,
 * two TextViews, a toolbar and five plain Views named as dots. The constructor takes nineteen
 * views in order and stores each in a final field. getRoot returns the FrameLayout, while the
 * nested guide binding keeps its own SwipeRefreshLayout root.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.quickstartguide.QuickStartGuideBackgroundView;

public final class QuickStartGuideBinding implements ViewBinding {

    /**
     * The four containers share the ConstraintLayout type, so a swap among them compiles
     * unnoticed.
     */
    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ConstraintLayout middleContainer;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ConstraintLayout footerContainer;

    /**
     * Its getRoot returns that binding's swipeRefresh.
     */
    @NonNull
    public final ListScreenBinding guideBinding;

    /**
     * The four background views share a type and are told apart only by argument position.
     */
    @NonNull
    public final QuickStartGuideBackgroundView backgroundOne;

    @NonNull
    public final QuickStartGuideBackgroundView backgroundTwo;

    @NonNull
    public final QuickStartGuideBackgroundView backgroundThree;

    @NonNull
    public final QuickStartGuideBackgroundView backgroundFour;

    @NonNull
    public final StateViewFlipper flipper;

    /**
     * titleText and subtitleText are both TextView, so their order is not checked by the compiler.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The five dot fields are typed only as View, so any view passed in its slot is accepted.
     */
    @NonNull
    public final View dotOne;

    @NonNull
    public final View dotTwo;

    @NonNull
    public final View dotThree;

    @NonNull
    public final View dotFour;

    @NonNull
    public final View dotFive;

    @NonNull
    public final FrameLayout root;

    /**
     * Nineteen positional parameters in which most types repeat: four containers, four
     * backgrounds, two texts and five dots. Keep the caller's argument order in step with this
     * list when adding or removing a view.
     */
    public QuickStartGuideBinding(
            @NonNull FrameLayout root,
            @NonNull ConstraintLayout topContainer,
            @NonNull ConstraintLayout middleContainer,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull ConstraintLayout footerContainer,
            @NonNull ListScreenBinding guideBinding,
            @NonNull QuickStartGuideBackgroundView backgroundOne,
            @NonNull QuickStartGuideBackgroundView backgroundTwo,
            @NonNull QuickStartGuideBackgroundView backgroundThree,
            @NonNull QuickStartGuideBackgroundView backgroundFour,
            @NonNull StateViewFlipper flipper,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull MaterialToolbar toolbar,
            @NonNull View dotOne,
            @NonNull View dotTwo,
            @NonNull View dotThree,
            @NonNull View dotFour,
            @NonNull View dotFive
    ) {
        this.root = root;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.footerContainer = footerContainer;
        this.guideBinding = guideBinding;
        this.backgroundOne = backgroundOne;
        this.backgroundTwo = backgroundTwo;
        this.backgroundThree = backgroundThree;
        this.backgroundFour = backgroundFour;
        this.flipper = flipper;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.dotOne = dotOne;
        this.dotTwo = dotTwo;
        this.dotThree = dotThree;
        this.dotFour = dotFour;
        this.dotFive = dotFive;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout root, not the nested guide binding's root.
        return this.root;
    }
}
