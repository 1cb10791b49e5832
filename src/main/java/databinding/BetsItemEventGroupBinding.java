/*
 * Holds the root of a date-group header and its two text views, found once in bind so an adapter
 * can set them directly; the root stays a plain View, so no cast is made.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Views of res/layout/bets_item_event_group.xml: the date header over a day's events. */
public final class BetsItemEventGroupBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewGroupToday;

    @NonNull
    public final TextView textViewGroupMonthDay;

    private BetsItemEventGroupBinding(@NonNull View rootView, @NonNull TextView textViewGroupToday, @NonNull TextView textViewGroupMonthDay) {
        this.rootView = rootView;
        this.textViewGroupToday = textViewGroupToday;
        this.textViewGroupMonthDay = textViewGroupMonthDay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BetsItemEventGroupBinding bind(@NonNull View rootView) {
        // Both text views are found by id through findViewById, which also checks the root itself;
        // the two lookups are independent, so their order does not matter.
        return new BetsItemEventGroupBinding(rootView, rootView.findViewById(R.id.textViewGroupToday),
                rootView.findViewById(R.id.textViewGroupMonthDay));
    }
}
