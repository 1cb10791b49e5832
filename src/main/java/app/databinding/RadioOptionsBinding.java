/*
 * Holds a button, an icon and a RadioGroup under a LinearLayout root. The constructor only stores
 * them, and getRoot returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class RadioOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView icon;

    /**
     * This class holds only the group; the radio buttons inside it are not referenced here and
     * would be reached through the group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    public RadioOptionsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
            @NonNull ImageView icon, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
