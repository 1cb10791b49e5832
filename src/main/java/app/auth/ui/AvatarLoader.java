/*
 * Offers three avatar entry points: one takes a fragment and returns an avatar image, one takes a
 * context and returns a drawable, and one acts on an image view.
 */
package app.auth.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import avatars.AuthAvatarImage;

import org.jetbrains.annotations.NotNull;

public class AvatarLoader {

    public AuthAvatarImage forFragment(@NotNull Fragment fragment) {
        throw null;
    }

    public Drawable placeholder(@NotNull Context context) {
        throw null;
    }

    public void load(@NotNull ImageView imageView) {
        throw null;
    }

}
