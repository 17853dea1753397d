package com.mivetor.app.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import j4.l_2;

/**
 * Request manager that hands out AppRequestBuilder instances and stores options as
 * AppRequestOptions.
 */
public final class AppRequestManager extends RequestManager {

    @Override
    public final RequestBuilder n() {
        return (AppRequestBuilder) l(Drawable.class);
    }

    @Override
    public final RequestBuilder m() {
        return (AppRequestBuilder) super.m();
    }

    /**
     * Every load path in this manager builds its request through here, so the builder type is
     * fixed in one place.
     */
    @Override
    public final RequestBuilder l(Class resourceClass) {
        return new AppRequestBuilder(this.l, this, resourceClass, this.m);
    }

    @Override
    public final RequestBuilder q(Uri uri) {
        return (AppRequestBuilder) super.q(uri);
    }

    @Override
    public final RequestBuilder r(Integer resourceId) {
        return (AppRequestBuilder) super.r(resourceId);
    }

    @Override
    public final RequestBuilder s(Object model) {
        return (AppRequestBuilder) super.s(model);
    }

    @Override
    public final RequestBuilder t(String string) {
        return (AppRequestBuilder) super.t(string);
    }

    /**
     * Options of another type are first copied into an AppRequestOptions, so the stored defaults
     * always have this type.
     */
    @Override
    public final void w(m4.e_2 requestOptions) {
        if (!(requestOptions instanceof AppRequestOptions)) {
            requestOptions = new AppRequestOptions().applyOptions(requestOptions);
        }
        super.w(requestOptions);
    }

    public AppRequestManager(Glide glide, j4.h_2 lifecycle, l_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
