package app.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import r3.d_2;
import r3.h_2;

/**
 * Extension to {@link RequestOptions}.
 */
public final class GlideRequestOptions extends RequestOptions {
    /**
     * Delegates to B with true rather than to super.A, and narrows the result to this subclass.
     */
    @NonNull
    @Override
    public final BaseRequestOptions A(@NonNull h_2 key) {
        return (GlideRequestOptions) B(key, true);
    }

    /**
     * Every override casts the super result to GlideRequestOptions so chained calls keep the
     * subclass type. A super result of another class throws ClassCastException.
     */
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.a(other);
    }

    @NonNull
    @Override
    public final BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final BaseRequestOptions c_5() {
        return (GlideRequestOptions) super.c_5();
    }

    @NonNull
    @Override
    public final BaseRequestOptions d(@NonNull Class decodeClass) {
        return (GlideRequestOptions) super.d(decodeClass);
    }

    @NonNull
    @Override
    public final BaseRequestOptions e(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions f(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions g(int resourceId) {
        return (GlideRequestOptions) super.g(resourceId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions h(Drawable drawable) {
        return (GlideRequestOptions) super.h(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions i(int resourceId) {
        return (GlideRequestOptions) super.i(resourceId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @NonNull
    @Override
    public final BaseRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

    @NonNull
    @Override
    public final BaseRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

    @NonNull
    @Override
    public final BaseRequestOptions q(int width, int height) {
        return (GlideRequestOptions) super.q(width, height);
    }

    @NonNull
    @Override
    public final BaseRequestOptions r(int priority) {
        return (GlideRequestOptions) super.r(priority);
    }

    @NonNull
    @Override
    public final BaseRequestOptions s(Drawable drawable) {
        return (GlideRequestOptions) super.s(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions t(@NonNull Priority priority) {
        return (GlideRequestOptions) super.t(priority);
    }

    @NonNull
    @Override
    public final BaseRequestOptions v(@NonNull d_2 option, @NonNull Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @NonNull
    @Override
    public final BaseRequestOptions w(@NonNull r3.b_2 listener) {
        return (GlideRequestOptions) super.w(listener);
    }

    @NonNull
    @Override
    public final BaseRequestOptions x() {
        return (GlideRequestOptions) super.x();
    }

    @NonNull
    @Override
    public final BaseRequestOptions D() {
        return (GlideRequestOptions) super.D();
    }

    /**
     * Sets flag t on this instance and returns it directly, without calling super.k(), so no copy
     * is made.
     */
    @NonNull
    @Override
    public final BaseRequestOptions k() {
        t = true;
        return this;
    }

    /**
     * Goes through c_5 instead of Object.clone, so cloning follows the same path as c_5.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.c_5();
    }
}
