/*
 * Shows an array of VkRelation values in a spinner. Both the closed view and the drop-down rows
 * show each relation's localized name in place of the default text, and each relation's own id
 * serves as the item id.
 */
package app.search3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vk.search.models.VkRelation;

import kz.belmevo.android.app.R;

public final class RelationSpinnerAdapter extends ArrayAdapter<VkRelation> {

    /**
     * This flag is read on every bind, so a change shows only on views bound afterwards, for
     * example after notifyDataSetChanged.
     */
    public boolean useShortName = true;

    public RelationSpinnerAdapter(final Context context, final VkRelation[] objects) {
        super(context, R.layout.vk_discover_search_spinner_selected, objects);
    }

    @Override
    public long getItemId(final int position) {
        VkRelation item = getItem(position);
        // A null element in the array gets id 0 instead of causing a failure.
        if (item == null) {
            return 0L;
        }
        return item.id;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        VkRelation item = getItem(position);
        // If the row root is not a TextView or the item is null, the row keeps the text that
        // ArrayAdapter set from toString.
        if (view instanceof TextView && item != null) {
            ((TextView) view).setText(item.getName(getContext(), useShortName));
        }
        return view;
    }

    @Override
    @NonNull
    public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        VkRelation item = getItem(position);
        if (view instanceof TextView && item != null) {
            ((TextView) view).setText(item.getName(getContext(), useShortName));
        }
        return view;
    }
}
