/*
 * Holds a frame layout root and the form views inside it: an action button, a text input field
 * with its enclosing input layout, a header image, a scroll container, an item list and two text
 * views. Every reference is set once in the constructor and read through public final fields, and
 * getRoot returns the frame layout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a FrameLayout root with form content: an input field, a list, an image and texts.
 */
public final class ContentFormBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final StatefulMaterialButton actionButton;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final ShapeableImageView headerImage;

    /**
     * Kept as a separate reference from itemList, so scrolling the container and updating the list
     * go through different fields.
     */
    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * There are nine positional parameters, and titleText and subtitleText are both TextView. A
     * reordered call compiles yet swaps those two fields, so callers must follow this exact order.
     */
    public ContentFormBinding(
        @NonNull FrameLayout rootView,
        @NonNull StatefulMaterialButton actionButton,
        @NonNull TextInputEditText inputField,
        @NonNull ShapeableImageView headerImage,
        @NonNull NestedScrollView scrollContainer,
        @NonNull RecyclerView itemList,
        @NonNull TextInputLayout inputLayout,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.headerImage = headerImage;
        this.scrollContainer = scrollContainer;
        this.itemList = itemList;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
