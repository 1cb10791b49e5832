/*
 * Collects typed references to the Google Fit connection content. These are an icon card with two
 * images, a title, a description, an agreement checkbox view and an action button. bind looks each
 * child up once by id under the given root and hands them to the private constructor. Unlike the
 * other bindings here, the root is kept as a plain View with no cast, so bind accepts any
 * container type.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;

/** Binding for res/layout/tracker_content_google_fit_connection.xml: the state's icon, title, description, agreement and button. */
public final class TrackerContentGoogleFitConnectionBinding implements ViewBinding {

    /**
     * Kept as View, so getRoot returns View, and a caller that needs a specific layout type must
     * cast it.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialCardView cardViewIcon;
    @NonNull
    public final ImageView imageViewConnected;
    /**
     * Both images are only referenced here; this class sets neither one's visibility.
     */
    @NonNull
    public final ImageView imageViewGoogleServicesNotFound;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final InformationCheckboxView informationCheckboxView;
    @NonNull
    public final StatefulMaterialButton buttonAction;

    private TrackerContentGoogleFitConnectionBinding(@NonNull View rootView, @NonNull MaterialCardView cardViewIcon,
            @NonNull ImageView imageViewConnected, @NonNull ImageView imageViewGoogleServicesNotFound,
            @NonNull TextView textViewTitle, @NonNull TextView textViewDescription,
            @NonNull InformationCheckboxView informationCheckboxView, @NonNull StatefulMaterialButton buttonAction) {
        this.rootView = rootView;
        this.cardViewIcon = cardViewIcon;
        this.imageViewConnected = imageViewConnected;
        this.imageViewGoogleServicesNotFound = imageViewGoogleServicesNotFound;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.informationCheckboxView = informationCheckboxView;
        this.buttonAction = buttonAction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With no cast on the root, any view works as long as its subtree holds all seven ids. Each
     * lookup returns the first match found in that subtree.
     */
    @NonNull
    public static TrackerContentGoogleFitConnectionBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's order. Swapping two TextView ids here would still
        // compile but would put the title and description into each other's fields.
        return new TrackerContentGoogleFitConnectionBinding(rootView, rootView.findViewById(R.id.cardViewIcon),
                rootView.findViewById(R.id.imageViewConnected), rootView.findViewById(R.id.imageViewGoogleServicesNotFound),
                rootView.findViewById(R.id.textViewTitle), rootView.findViewById(R.id.textViewDescription),
                rootView.findViewById(R.id.informationCheckboxView), rootView.findViewById(R.id.buttonAction));
    }
}
