package app.glide.hooks;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.g_2;

/**
 * The prepare callback does nothing unless a subclass overrides it.
 */
public abstract class RequestHook {

    public void onPrepare(Context ctx, c_2 manager, g_2 options) { }

}
