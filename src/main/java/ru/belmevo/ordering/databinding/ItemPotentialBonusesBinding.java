/*
 * Binds a two-label row, a name and an amount, inside a LinearLayout root. inflate builds the row
 * from its layout and passes it to bind. bind locates the name, then the amount, and throws with
 * the missing view's resource name if either is absent. Only fully populated bindings are
 * returned.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** A bonus promo of the potential bonuses sheet: its name and its bonuses. */
public final class ItemPotentialBonusesBinding implements ViewBinding {
    /**
     * The row's LinearLayout as given to bind; getRoot exposes it and both labels sit beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewAmount;

    private ItemPotentialBonusesBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewName, @NonNull TextView textViewAmount) {
        this.rootView = rootView;
        this.textViewName = textViewName;
        this.textViewAmount = textViewAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPotentialBonusesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root gets layout params only when a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPotentialBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params, while attachToRoot false keeps
        // the row root as the returned view.
        View root = inflater.inflate(R.layout.item_potential_bonuses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPotentialBonusesBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If textViewName is found but textViewAmount is not,
        // the break leaves id at textViewAmount and the message ends in id/textViewAmount.
        missingId: {
            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) break missingId;
            id = R.id.textViewAmount;
            TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmount == null) break missingId;
            // Requires a LinearLayout root, or the cast throws ClassCastException.
            return new ItemPotentialBonusesBinding((LinearLayout) rootView, textViewName, textViewAmount);
        }
        // Only reached via a break; getResourceName yields the package:type/name form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
