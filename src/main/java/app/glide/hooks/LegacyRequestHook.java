/*
 * Deprecated hook contract with a prepare call, which takes the context, Glide and the registry,
 * and a cleanup call.
 */
package app.glide.hooks;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyRequestHook {

    void onPrepare(Context ctx, Glide manager, Registry options);


    void onCleanup();

}
