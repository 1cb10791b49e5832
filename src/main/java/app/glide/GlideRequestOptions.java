/*
 * Subclasses Glide's RequestOptions so that every option call returns GlideRequestOptions and
 * chains keep this type without casts at the call site. Each override calls the RequestOptions
 * version and casts its result; the cast holds only while that result is of this class, such as
 * this object or a clone of it. GlideRequests.setRequestOptions turns any plain RequestOptions
 * into one of these by applying it to a new instance.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Extension to {@link RequestOptions}.
 */
public final class GlideRequestOptions extends RequestOptions {
    /**
     * Delegates to transform(key, true), as super.transform(key) does, and narrows the result to
     * this subclass.
     */
    @NonNull
    @Override
    public final GlideRequestOptions transform(@NonNull Transformation key) {
        return (GlideRequestOptions) super.transform(key);
    }

    @NonNull
    @Override
    public final GlideRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Copies each option set on other into this object; GlideRequests relies on this to wrap a
        // plain RequestOptions.
        return (GlideRequestOptions) super.apply(other);
    }

    @NonNull
    @Override
    public final GlideRequestOptions autoClone() {
        // Turns on auto-cloning and locks these options, so later option calls work on copies and
        // leave this object unchanged.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final GlideRequestOptions clone() {
        // super.clone() keeps the runtime class, so the copy is still a GlideRequestOptions and
        // can be changed without affecting this one.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public final GlideRequestOptions decode(@NonNull Class decodeClass) {
        return (GlideRequestOptions) super.decode(decodeClass);
    }

    @NonNull
    @Override
    public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public final GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    public final GlideRequestOptions error(int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    public final GlideRequestOptions error(Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    public final GlideRequestOptions fallback(int resourceId) {
        // fallback sets the drawable shown when the model is null, while error covers loads that
        // fail.
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        // Each optional variant applies its transformation only to resource types Glide can
        // transform and skips the rest instead of failing.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public final GlideRequestOptions override(int width, int height) {
        // width and height, in pixels, replace the size that would otherwise be read from the
        // target.
        return (GlideRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public final GlideRequestOptions placeholder(int priority) {
        return (GlideRequestOptions) super.placeholder(priority);
    }

    @NonNull
    @Override
    public final GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public final GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    public final GlideRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    public final GlideRequestOptions signature(@NonNull Key key) {
        // The key is added to the cache key, so changing it makes earlier cached results for the
        // same model miss.
        return (GlideRequestOptions) super.signature(key);
    }

    @NonNull
    @Override
    public final GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    public final GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Sets isLocked on this instance and returns it, as super.lock() does, so no copy is made.
     */
    @NonNull
    @Override
    public final GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }
}
