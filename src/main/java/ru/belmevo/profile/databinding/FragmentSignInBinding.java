/*
 * Binds the sign-in screen: a LinearLayout root holding an included phone confirmation layout,
 * wrapped in its own ViewConfirmPhoneBinding, plus a social networks auth view. bind finds the
 * include's root by id, binds it through the nested binding's bind, then finds the auth view. The
 * one-argument inflate is shorthand for inflating with no parent and no attach.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.profile.presentation.views.SocialNetworksAuthView;

/**
 * Exposes viewConfirmPhone as a nested binding rather than a raw view, so its inner views are
 * reached through that object.
 */
public final class FragmentSignInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewConfirmPhoneBinding viewConfirmPhone;

    @NonNull
    public final SocialNetworksAuthView socialNetworksAuthView;

    private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull ViewConfirmPhoneBinding viewConfirmPhone, @NonNull SocialNetworksAuthView socialNetworksAuthView) {
        this.rootView = rootView;
        this.viewConfirmPhone = viewConfirmPhone;
        this.socialNetworksAuthView = socialNetworksAuthView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.viewConfirmPhone;
            View viewConfirmPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirmPhoneView == null) {
                break missingId;
            }
            // The nested bind runs before socialNetworksAuthView is looked up. Anything it throws
            // passes through unchanged rather than through the missingId path below.
            ViewConfirmPhoneBinding viewConfirmPhone = ViewConfirmPhoneBinding.bind(viewConfirmPhoneView);

            id = R.id.socialNetworksAuthView;
            SocialNetworksAuthView socialNetworksAuthView = ViewBindings.findChildViewById(rootView, id);
            if (socialNetworksAuthView == null) {
                break missingId;
            }

            return new FragmentSignInBinding((LinearLayout) rootView, viewConfirmPhone, socialNetworksAuthView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
