package com.mivetor.app.utils.glide;

import d4.j_2;

import com.bumptech.glide.load.Key;
import t3.i_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Request options whose overrides cast each result back to AppRequestOptions, so chained calls
 * keep this type.
 */
public final class AppRequestOptions extends m4.e_2 {

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions a(com.bumptech.glide.request.BaseRequestOptions options) {
        return (AppRequestOptions) super.a(options);
    }

    /**
     * Copies the given options onto this instance; AppRequestManager uses it to wrap options of
     * another type.
     */
    public final AppRequestOptions applyOptions(m4.e_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions e_5() {
        return (AppRequestOptions) super.e_5();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Clone goes through the same copy path as e_5, so the result is also an
        // AppRequestOptions.
        return (AppRequestOptions) super.e_5();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions C(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) F(downsampleStrategy, true);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions B() {
        return (AppRequestOptions) super.B();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions j(j_2 skipMemoryCache) {
        return (AppRequestOptions) super.j(skipMemoryCache);
    }

    /**
     * Sets the flag directly and returns this instance, not a copy.
     */
    @Override
    public final com.bumptech.glide.request.BaseRequestOptions o() {
        E = true;
        return this;
    }


    @Override
    public final com.bumptech.glide.request.BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions A(Key bitmapTransformation) {
        return (AppRequestOptions) super.A(bitmapTransformation);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions f(Class resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions g(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions k(int resourceId) {
        return (AppRequestOptions) super.k(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions u(int width, int height) {
        return (AppRequestOptions) super.u(width, height);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions v(int resourceId) {
        return (AppRequestOptions) super.v(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions w() {
        return (AppRequestOptions) super.w();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions z(i_2 option, Object value) {
        return (AppRequestOptions) super.z(option, value);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions G() {
        return (AppRequestOptions) super.G();
    }
}
