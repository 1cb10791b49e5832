package app.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import r3.d_2;
import r3.h_2;

/**
 * Extension to {@link RequestBuilder}.
 */
public final class GlideRequestBuilder<TranscodeType>
        extends RequestBuilder {
    /**
     * Passes null for all four superclass arguments.
     */
    protected GlideRequestBuilder() {
        super(null, null, null, null);
    }

    /**
     * Delegates to B with true rather than to super.A.
     */
    @NonNull
    @Override
    public final BaseRequestOptions A(@NonNull h_2 key) {
        return (GlideRequestBuilder<TranscodeType>) B(key, true);
    }

    /**
     * The TranscodeType cast is unchecked. At runtime only GlideRequestBuilder is verified, never
     * the type argument.
     */
    @NonNull
    @Override
    public final BaseRequestOptions C(@NonNull h_2[] requests) {
        return (GlideRequestBuilder<TranscodeType>) super.C(requests);
    }

    @NonNull
    @Override
    public final BaseRequestOptions D() {
        return (GlideRequestBuilder<TranscodeType>) super.D();
    }

    @NonNull
    @Override
    public final RequestBuilder E(RequestListener requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.E(requestListener);
    }

    @NonNull
    @Override
    public final RequestBuilder F_2(@NonNull BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.F_2(requestOptions);
    }

    @Override
    public final RequestBuilder H_2() {
        return (GlideRequestBuilder<TranscodeType>) super.H_2();
    }

    @NonNull
    @Override
    public final RequestBuilder K(Drawable resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.K(resourceId);
    }

    @NonNull
    @Override
    public final RequestBuilder L(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.L(resourceId);
    }

    /**
     * Both model overloads, String here and p3.a_2 below, go through O rather than the super
     * version of the same method.
     */
    @NonNull
    @Override
    public final RequestBuilder M(String string) {
        return (GlideRequestBuilder<TranscodeType>) O(string);
    }

    @NonNull
    @Override
    public final RequestBuilder N(p3.a_2 model) {
        return (GlideRequestBuilder<TranscodeType>) O(model);
    }

    /**
     * a() is routed to F_2, so applying options through either name runs the same code.
     */
    @Override
    @NonNull
    public final BaseRequestOptions a(@NonNull BaseRequestOptions options) {
        return (GlideRequestBuilder<TranscodeType>) super.F_2(options);
    }

    /**
     * c_5 and clone() both go through H_2, so both copy the same way.
     */
    @Override
    public final BaseRequestOptions c_5() {
        return (GlideRequestBuilder<TranscodeType>) super.H_2();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder<TranscodeType>) super.H_2();
    }

    @Override
    @NonNull
    public final BaseRequestOptions d(@NonNull Class decodeClass) {
        return (GlideRequestBuilder<TranscodeType>) super.d(decodeClass);
    }

    @NonNull
    @Override
    public final BaseRequestOptions e(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions f(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @NonNull
    @Override
    public final BaseRequestOptions g(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.g(resourceId);
    }

    @NonNull
    @Override
    public final BaseRequestOptions h(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.h(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions i(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.i(resourceId);
    }

    /**
     * Sets flag t on this instance and returns it directly, without calling super.k(), so the
     * builder is not copied.
     */
    @NonNull
    @Override
    public final BaseRequestOptions k() {
        t = true;
        return this;
    }

    @NonNull
    @Override
    public final BaseRequestOptions m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @NonNull
    @Override
    public final BaseRequestOptions n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @NonNull
    @Override
    public final BaseRequestOptions o() {
        return (GlideRequestBuilder<TranscodeType>) super.o();
    }

    @NonNull
    @Override
    public final BaseRequestOptions q(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.q(width, height);
    }

    @NonNull
    @Override
    public final BaseRequestOptions r(int priority) {
        return (GlideRequestBuilder<TranscodeType>) super.r(priority);
    }

    @NonNull
    @Override
    public final BaseRequestOptions s(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.s(drawable);
    }

    @NonNull
    @Override
    public final BaseRequestOptions t(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.t(priority);
    }

    @NonNull
    @Override
    public final BaseRequestOptions v(@NonNull d_2 option, @NonNull Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.v(option, value);
    }

    @NonNull
    @Override
    public final BaseRequestOptions w(@NonNull r3.b_2 requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.w(requestListener);
    }

    @NonNull
    @Override
    public final BaseRequestOptions x() {
        return (GlideRequestBuilder<TranscodeType>) super.x();
    }
}
