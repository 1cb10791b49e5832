/*
 * Gives typed access to the quiz result screen: a toolbar and the result content, which bind wraps
 * in its own binding. bind looks up both by id and the constructor only stores them.
 */
package ru.belmevo.bday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_fragment_quiz_result.xml (a quiz result). */
public final class BdayFragmentQuizResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final BdayLayoutQuizResultContentBinding content;

    private BdayFragmentQuizResultBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull BdayLayoutQuizResultContentBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentQuizResultBinding bind(@NonNull View rootView) {
        // The cast comes first among the arguments, so a root that is not a LinearLayout throws
        // ClassCastException before any lookup.
        return new BdayFragmentQuizResultBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                BdayLayoutQuizResultContentBinding.bind(rootView.findViewById(R.id.content)));
    }
}
