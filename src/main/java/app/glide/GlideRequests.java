package app.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extension to {@link RequestManager}.
 */
public final class GlideRequests extends RequestManager {
    protected GlideRequests() {
        super(null, null, null, null);
    }

    /**
     * Keeps every applied options object a GlideRequestOptions, so later casts to that type
     * succeed.
     */
    @Override
    public final void r(@NonNull RequestOptions options) {
        // Make sure app-specific request options are used
        if (options instanceof GlideRequestOptions) {
            super.r(options);
        } else {
            // A plain RequestOptions is copied into a new GlideRequestOptions through a(). The
            // caller's object is not passed on itself.
            super.r(new GlideRequestOptions().a(options));
        }
    }

    /**
     * The Drawable type argument on these casts is unchecked. Only the builder class is verified
     * at runtime.
     */
    @Override
    @NonNull
    public final RequestBuilder h() {
        return (GlideRequestBuilder<Drawable>) super.h();
    }

    @Override
    @NonNull
    public final RequestBuilder k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @Override
    @NonNull
    public final RequestBuilder m(Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.m(drawable);
    }

    @Override
    @NonNull
    public final RequestBuilder n(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.n(resourceId);
    }

    @Override
    @NonNull
    public final RequestBuilder o(String string) {
        return (GlideRequestBuilder<Drawable>) super.o(string);
    }

    /**
     * Builds a fresh builder tied to this manager for the given resource class.
     */
    @Override
    @NonNull
    public final RequestBuilder b(@NonNull Class resourceClass) {
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }
}
