/*
 * Holds the points counter's root and its value text. It has no bind or inflate, so the caller
 * finds both views and passes them to the public constructor, which stores them as given.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

/** The points counter (BonusesCountView, layout view_bonuses_count): the view itself and its value text. */
public final class ViewBonusesCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewNoClipping textViewBonusValue;

    /**
     * Stores the arguments without checking them.
     */
    public ViewBonusesCountBinding(@NonNull LinearLayout rootView, @NonNull TextViewNoClipping textViewBonusValue) {
        this.rootView = rootView;
        this.textViewBonusValue = textViewBonusValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
