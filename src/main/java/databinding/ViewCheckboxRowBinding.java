package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import kz.belmevo.android.app.R;

/** A check row (the stores' CheckboxRow): icon, title, check box and the area that takes the tap; merged into the row. */
public final class ViewCheckboxRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final MaterialCheckBox checkbox;
    @NonNull
    public final View viewClickableArea;

    private ViewCheckboxRowBinding(@NonNull View rootView, @NonNull ImageView imageViewIcon, @NonNull TextView textViewTitle,
            @NonNull MaterialCheckBox checkbox, @NonNull View viewClickableArea) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.checkbox = checkbox;
        this.viewClickableArea = viewClickableArea;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckboxRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_checkbox_row, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCheckboxRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) break missingId;
            id = R.id.checkbox;
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) break missingId;
            id = R.id.viewClickableArea;
            View viewClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (viewClickableArea == null) break missingId;
            return new ViewCheckboxRowBinding(rootView, imageViewIcon, textViewTitle, checkbox, viewClickableArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
