/*
 * Binds a title TextView, a value TextView and a BadgeView from
 * R.layout.view_bonus_info_type_block, whose views inflate attaches into the caller's parent. That
 * parent then serves as both the root and the search base for bind. bind checks each lookup in
 * order and throws as soon as one is absent. A small helper builds the exception, so the message
 * is formed only on failure.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.BadgeView;

/** Binding for R.layout.view_bonus_info_type_block: a bonus kind's block (merged into BonusInfoTypeBlockView): title, amount, debit badge. */
public final class ViewBonusInfoTypeBlockBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewValue;

    @NonNull
    public final BadgeView badgeView;

    private ViewBonusInfoTypeBlockBinding(@NonNull ViewGroup rootView, @NonNull TextView textViewTitle, @NonNull TextView textViewValue, @NonNull BadgeView badgeView) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewValue = textViewValue;
        this.badgeView = badgeView;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBonusInfoTypeBlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaches into parent, so bind searches parent's children rather than a separate layout
        // root.
        inflater.inflate(R.layout.view_bonus_info_type_block, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBonusInfoTypeBlockBinding bind(@NonNull View rootView) {
        // id is reused for each lookup and passed to missing on failure, so the exception always
        // names the first absent view. For example, with the title present but textViewValue
        // absent, the message ends with textViewValue's resource name.
        int id;
        id = R.id.textViewTitle;
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) throw missing(rootView, id);
        id = R.id.textViewValue;
        TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewValue == null) throw missing(rootView, id);
        id = R.id.badgeView;
        BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
        if (badgeView == null) throw missing(rootView, id);
        // The root must be a ViewGroup, which holds when it came from inflate.
        return new ViewBonusInfoTypeBlockBinding((ViewGroup) rootView, textViewTitle, textViewValue, badgeView);
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missing(...) and the
     * compiler sees that path end. getResourceName resolves the id to its package-qualified name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
