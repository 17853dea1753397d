package app.glide.hooks;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.g_2;

/**
 * Kept only for older callers; it declares no default bodies.
 */
@Deprecated
public interface LegacyRequestHook {

    void onPrepare(Context ctx, Glide manager, g_2 options);


    void onCleanup();

}
