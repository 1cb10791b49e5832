package app.glide;

import android.graphics.Bitmap;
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
    public final void setRequestOptions(@NonNull RequestOptions options) {
        // Make sure app-specific request options are used
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // A plain RequestOptions is copied into a new GlideRequestOptions through apply(). The
            // caller's object is not passed on itself.
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }

    /**
     * The type argument on these casts is unchecked. Only the builder class is verified
     * at runtime.
     */
    @Override
    @NonNull
    public final RequestBuilder asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    public final RequestBuilder asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    public final RequestBuilder load(Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    public final RequestBuilder load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @NonNull
    public final RequestBuilder load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    /**
     * Builds a fresh builder tied to this manager for the given resource class.
     */
    @Override
    @NonNull
    public final RequestBuilder as(@NonNull Class resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }
}
