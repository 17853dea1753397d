/*
 * Produces one object per get() call, chosen by the kind code fixed at construction, with the two
 * stored objects cast to suit that code.
 */
package app.session;

import android.content.Context;

import app.session.d_2;

import eg.i_2;
import eg.s_2;

public final class ServiceFactory implements og.a_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;


    public ServiceFactory(Context context, String packageName) {
        this.kind = 2;
        this.primary = context;
        this.secondary = packageName;
    }

    /**
     * The first argument becomes secondary and the third primary, the order the casts in get()
     * expect.
     */
    public ServiceFactory(Object obj, int k, Object obj2) {
        this.kind = k;
        this.secondary = obj;
        this.primary = obj2;
    }

    @Override
    public final Object get() {
        int k = this.kind;
        Object primary = this.primary;
        Object secondary = this.secondary;
        // Kind 0 builds a ug.a_2, kind 1 asks the container's e field using an s_2, and any other
        // kind, including 2 from the first constructor, builds an mg.i_2.
        switch (k) {
            case 0:
                Context appContext = (Context) primary;
                d_2 app = (d_2) secondary;
                return new ug.a_2(appContext, app.c(), app.d.a(lg.c_2.class));
            case 1:
                i_2 entry = (i_2) secondary;
                eg.c_2 container = (eg.c_2) primary;
                return container.e.b(new s_2(container, entry));
            default:
                Context context = (Context) primary;
                String s1 = (String) secondary;
                return new mg.i_2(context, s1);
        }
    }
}
