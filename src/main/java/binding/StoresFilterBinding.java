/*
 * Holds a filter panel rooted at a LinearLayout: a header LinearLayout with a title, a
 * CheckboxRow, a RecyclerView, a ConstraintLayout container and a MaterialButton. References come
 * only through the constructor, and getRoot returns the outer LinearLayout. FilterScreenBinding
 * embeds this binding for its filter content.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.stores.presentation.views.CheckboxRow;

public final class StoresFilterBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final CheckboxRow checkboxRow;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleView;

    /**
     * Two parameters are LinearLayout: the first becomes root and the fifth becomes headerLayout.
     * Swapping them compiles silently but points root at the header.
     */
    public StoresFilterBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull CheckboxRow checkboxRow, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.button = materialButton;
        this.checkboxRow = checkboxRow;
        this.container = constraintLayout;
        this.headerLayout = linearLayout2;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
