/*
 * A LogReceiver type that exposes one shared Holder instance as a constant.
 */
package sessionreplay;

import app.logs.LogReceiver;

public interface ReplayComponent extends LogReceiver {

    Holder holder = Holder.instance;

    public final static class Holder {
        public final static Holder instance = new Holder();

        private Holder() {
        }
    }
}
