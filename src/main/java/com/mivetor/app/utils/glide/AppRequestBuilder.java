package com.mivetor.app.utils.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import d4.j_2;

import t3.i_2;

import w3.l_2;

/**
 * Request builder that keeps chained calls typed as AppRequestBuilder by casting each result of
 * the parent.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final m4.a_2 a(m4.a_2 requestOptions) {
        return (AppRequestBuilder) super.I_2(requestOptions);
    }

    @Override
    public final m4.a_2 e_5() {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final m4.a_2 C(d4.e_2 downsampleStrategy) {
        return (AppRequestBuilder) F(downsampleStrategy, true);
    }

    @Override
    public final m4.a_2 B() {
        return (AppRequestBuilder) super.B();
    }

    @Override
    public final m4.a_2 j(j_2 skipMemoryCache) {
        return (AppRequestBuilder) super.j(skipMemoryCache);
    }

    @Override
    public final m4.a_2 w() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final m4.a_2 z(i_2 option, Object value) {
        return (AppRequestBuilder) super.z(option, value);
    }

    @Override
    public final m4.a_2 r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public final m4.a_2 p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public final m4.a_2 d() {
        return (AppRequestBuilder) super.d();
    }

    @Override
    public final m4.a_2 q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final m4.a_2 h() {
        return (AppRequestBuilder) super.h();
    }

    @Override
    public final m4.a_2 c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public final m4.a_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final m4.a_2 A(t3.h_2 bitmapTransformation) {
        return (AppRequestBuilder) super.A(bitmapTransformation);
    }

    @Override
    public final m4.a_2 u(int width, int height) {
        return (AppRequestBuilder) super.u(width, height);
    }

    /**
     * Integer.MIN_VALUE for both sides asks for the original image size, not a target size.
     */
    @Override
    public final m4.a_2 t() {
        return (AppRequestBuilder) super.u(-2147483648, -2147483648);
    }

    @Override
    public final m4.a_2 g(l_2 strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    public final m4.a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final m4.a_2 k(int resourceId) {
        return (AppRequestBuilder) super.k(resourceId);
    }

    @Override
    public final m4.a_2 v(int resourceId) {
        return (AppRequestBuilder) super.v(resourceId);
    }

    @Override
    public final m4.a_2 i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public final m4.a_2 f(Class cls) {
        return (AppRequestBuilder) super.f(cls);
    }

    @Override
    public final RequestBuilder J_2() {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final m4.a_2 G() {
        return (AppRequestBuilder) super.G();
    }

    @Override
    public final RequestBuilder M(m4.d_2 requestListener) {
        return (AppRequestBuilder) super.M(requestListener);
    }

    /**
     * The model setters store the model and mark it as set without the parent's extra handling,
     * then return this builder.
     */
    @Override
    public final RequestBuilder P(Object obj) {
        Q = obj;
        S = true;
        return this;
    }

    @Override
    public final RequestBuilder Q(String str) {
        Q = str;
        S = true;
        return this;
    }

    @Override
    public final RequestBuilder N(Uri uri) {
        Q = uri;
        S = true;
        return this;
    }

    /**
     * Returns this builder, not the parent's result, so the chain keeps this type.
     */
    @Override
    public final RequestBuilder H(m4.d_2 requestListener) {
        super.H(requestListener);
        return this;
    }

    @Override
    public final RequestBuilder I_2(m4.a_2 requestOptions) {
        return (AppRequestBuilder) super.I_2(requestOptions);
    }

    @Override
    public final RequestBuilder O(Integer num) {
        return (AppRequestBuilder) super.O(num);
    }
}
