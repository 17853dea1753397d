package app.glide.hooks;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.g_2;

/**
 * Kept only for older callers; it declares no default bodies.
 */
@Deprecated
public interface LegacyRequestHook {

    void onPrepare(Context ctx, c_2 manager, g_2 options);


    void onCleanup();

}
