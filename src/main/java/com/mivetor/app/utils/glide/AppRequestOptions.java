package com.mivetor.app.utils.glide;

import d4.j_2;

import t3.h_2;
import t3.i_2;

import w3.l_2;

/**
 * Request options whose overrides cast each result back to AppRequestOptions, so chained calls
 * keep this type.
 */
public final class AppRequestOptions extends m4.e_2 {

    @Override
    public final m4.a_2 a(m4.a_2 options) {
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
    public final m4.a_2 e_5() {
        return (AppRequestOptions) super.e_5();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Clone goes through the same copy path as e_5, so the result is also an
        // AppRequestOptions.
        return (AppRequestOptions) super.e_5();
    }

    @Override
    public final m4.a_2 C(d4.e_2 downsampleStrategy) {
        return (AppRequestOptions) F(downsampleStrategy, true);
    }

    @Override
    public final m4.a_2 B() {
        return (AppRequestOptions) super.B();
    }

    @Override
    public final m4.a_2 j(j_2 skipMemoryCache) {
        return (AppRequestOptions) super.j(skipMemoryCache);
    }

    /**
     * Sets the flag directly and returns this instance, not a copy.
     */
    @Override
    public final m4.a_2 o() {
        E = true;
        return this;
    }


    @Override
    public final m4.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final m4.a_2 A(h_2 bitmapTransformation) {
        return (AppRequestOptions) super.A(bitmapTransformation);
    }

    @Override
    public final m4.a_2 f(Class resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override
    public final m4.a_2 g(l_2 strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public final m4.a_2 k(int resourceId) {
        return (AppRequestOptions) super.k(resourceId);
    }

    @Override
    public final m4.a_2 i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public final m4.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final m4.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public final m4.a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final m4.a_2 r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public final m4.a_2 u(int width, int height) {
        return (AppRequestOptions) super.u(width, height);
    }

    @Override
    public final m4.a_2 v(int resourceId) {
        return (AppRequestOptions) super.v(resourceId);
    }

    @Override
    public final m4.a_2 w() {
        return (AppRequestOptions) super.w();
    }

    @Override
    public final m4.a_2 z(i_2 option, Object value) {
        return (AppRequestOptions) super.z(option, value);
    }

    @Override
    public final m4.a_2 G() {
        return (AppRequestOptions) super.G();
    }
}
