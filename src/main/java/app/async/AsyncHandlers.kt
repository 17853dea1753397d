/*
 * Builds Handlers whose messages are marked asynchronous, so they are not held back by the
 * looper's sync barriers. The way it builds them depends on the API level. When the class loads,
 * it also tries to wrap a main-looper handler as a coroutine dispatcher.
 */
package app.async

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object AsyncHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure while building the main-thread dispatcher leaves it null
        val mainDispatcher: HandlerDispatcher? = runCatching {
            createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    // Creates a Handler whose messages are asynchronous, looked up by reflection
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 the static Handler.createAsync factory exists, so it is invoked reflectively
        // with a null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        // Older releases may have a hidden (Looper, Callback, boolean) constructor; if it is
        // absent, a plain synchronous Handler is returned instead.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
        // A null callback with async set to true matches what createAsync produces.
        return constructor.newInstance(looper, null, true)
    }
}
