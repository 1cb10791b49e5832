/*
 * Binds the about screen: inflate creates its layout and passes the new root to bind, which
 * resolves the toolbar, the content container, the version text and three information buttons. The
 * lookups run in a fixed order inside a labeled block; the first one that returns null stops the
 * rest and leaves its id for the error raised after the block. A successful bind needs all six
 * views and a LinearLayout root, so a layout edit that drops or renames an id shows up at the
 * first bind as a NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.profile.presentation.views.InformationButtonView;

/** Binding of fragment_about_app: the about screen's toolbar, version and documents. */
public final class FragmentAboutAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LinearLayout linearLayoutContent;

    @NonNull
    public final TextView textViewVersion;

    /**
     * The three information buttons are looked up in the order agreement, privacy policy, offer,
     * and that order decides which id is reported when more than one is absent.
     */
    @NonNull
    public final InformationButtonView infoButtonUserAgreement;

    @NonNull
    public final InformationButtonView infoButtonPrivacyPolicy;

    @NonNull
    public final InformationButtonView infoButtonOffer;

    private FragmentAboutAppBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linearLayoutContent, @NonNull TextView textViewVersion, @NonNull InformationButtonView infoButtonUserAgreement, @NonNull InformationButtonView infoButtonPrivacyPolicy, @NonNull InformationButtonView infoButtonOffer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.linearLayoutContent = linearLayoutContent;
        this.textViewVersion = textViewVersion;
        this.infoButtonUserAgreement = infoButtonUserAgreement;
        this.infoButtonPrivacyPolicy = infoButtonPrivacyPolicy;
        this.infoButtonOffer = infoButtonOffer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for callers without a container: with a null parent, the layout_ attributes on the
     * XML root are not turned into layout parameters, and nothing is attached.
     */
    @NonNull
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout's own root; attaching
        // afterwards with addView keeps that root for bind.
        View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutAppBinding bind(@NonNull View rootView) {
        // Declared outside the block, so its last value can still be read after a break.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.textViewVersion;
            TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
            if (textViewVersion == null) {
                break missingId;
            }

            id = R.id.infoButtonUserAgreement;
            InformationButtonView infoButtonUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (infoButtonUserAgreement == null) {
                break missingId;
            }

            id = R.id.infoButtonPrivacyPolicy;
            InformationButtonView infoButtonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (infoButtonPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.infoButtonOffer;
            InformationButtonView infoButtonOffer = ViewBindings.findChildViewById(rootView, id);
            if (infoButtonOffer == null) {
                break missingId;
            }

            // The root cast happens last, after all child lookups have succeeded, so a root of
            // another type throws ClassCastException here.
            return new FragmentAboutAppBinding((LinearLayout) rootView, toolbar, linearLayoutContent, textViewVersion, infoButtonUserAgreement, infoButtonPrivacyPolicy, infoButtonOffer);
        }
        // For example, if the toolbar and content are found but the version text is not, the
        // checks stop at R.id.textViewVersion, that id is reported, and the three buttons are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
