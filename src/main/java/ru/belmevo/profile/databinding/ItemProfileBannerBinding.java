/*
 * Wraps a layout whose root is a ProfileBannerView and has no child views to look up. inflate
 * builds it from R.layout.item_profile_banner and adds it to the parent only if asked. bind casts
 * the root after a null check.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.profile.presentation.profiletab.user.banner.ProfileBannerView;

/** Binding of item_profile_banner: a page of the profile tab's banner pager. */
public final class ItemProfileBannerBinding implements ViewBinding {
    @NonNull
    private final ProfileBannerView rootView;

    private ItemProfileBannerBinding(@NonNull ProfileBannerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProfileBannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileBannerBinding bind(@NonNull View rootView) {
        // A null root is stopped here, since casting null would not throw. A root of any other
        // type passes this check and then fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemProfileBannerBinding((ProfileBannerView) rootView);
    }
}
