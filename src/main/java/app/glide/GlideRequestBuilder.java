/*
 * Subclasses Glide's RequestBuilder so that each option and load call made through it runs the
 * Glide implementation and then casts the result back to this builder class. GlideRequests creates
 * working instances through its as() method with the package-private constructor, passing its
 * Glide, itself as request manager, the target resource class and its context. The casts hold only
 * while the super call returns an object of this class, such as this builder or a clone of it; any
 * other class would throw ClassCastException. The declared return types stay RequestBuilder or
 * BaseRequestOptions, so callers see only those types.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Extension to {@link RequestBuilder}.
 */
public final class GlideRequestBuilder<TranscodeType>
        extends RequestBuilder {
    /**
     * Passes null for every collaborator, so an instance made this way has no Glide, request
     * manager, transcode class or context to start a load with.
     */
    protected GlideRequestBuilder() {
        super(null, null, null, null);
    }

    /**
     * Package-private, so only code in app.glide, such as GlideRequests.as(), can build a working
     * instance.
     */
    GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Delegates to transform(key, true), as super.transform(key) does.
     */
    @NonNull
    @Override
    public final BaseRequestOptions transform(@NonNull Transformation key) {
        // The type argument in this cast is unchecked by erasure; only the GlideRequestBuilder
        // class itself is tested at runtime, as in every method below.
        return (GlideRequestBuilder<TranscodeType>) super.transform(key);
    }

    @NonNull
    @Override
    public final BaseRequestOptions transform(@NonNull Transformation[] requests) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(requests);
    }

    @NonNull
    @Override
    public final BaseRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public final RequestBuilder addListener(RequestListener requestListener) {
        // addListener adds to the listeners already set rather than replacing them; the cast keeps
        // the result typed as this builder class.
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    public final RequestBuilder apply(@NonNull BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public final RequestBuilder clone() {
        // super.clone() returns a copy of the same runtime class, which is why this cast holds.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public final RequestBuilder load(Drawable resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Both model overloads, String here and Object below, go through loadGeneric, as the super
     * version of the same method does.
     */
    @NonNull
    @Override
    public final RequestBuilder load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @NonNull
    @Override
    public final RequestBuilder load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    public final BaseRequestOptions decode(@NonNull Class decodeClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @NonNull
    @Override
    public final BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions error(int resourceId) {
        // The int overload takes a resource id for the drawable shown when the load fails; the
        // Drawable overload below takes the drawable itself.
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions error(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions fallback(int resourceId) {
        // fallback is shown when the model is null, a separate case from error, which covers a
        // load that fails.
        return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    /**
     * Sets isLocked on this instance and returns it, as super.lock() does, so the builder is not
     * copied.
     */
    @NonNull
    @Override
    public final BaseRequestOptions lock() {
        return (GlideRequestBuilder<TranscodeType>) super.lock();
    }

    @NonNull
    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        // The optional variants apply their transformation only where Glide can transform the
        // resource type, instead of failing for other types.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public final BaseRequestOptions override(int width, int height) {
        // width and height are target sizes in pixels that replace the size measured from the
        // target view.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    public final BaseRequestOptions placeholder(int priority) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(priority);
    }

    @NonNull
    @Override
    public final BaseRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    public final BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    public final BaseRequestOptions signature(@NonNull com.bumptech.glide.load.Key key) {
        // The key becomes part of the cache key, so a different signature makes cached data for
        // the same model miss.
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @NonNull
    @Override
    public final BaseRequestOptions skipMemoryCache(boolean skip) {
        // skip set to true keeps this load out of the memory cache.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }
}
