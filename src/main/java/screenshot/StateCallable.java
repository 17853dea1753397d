/*
 * Task that runs a ScreenshotState through FileUrlFunction.process on execute and returns that
 * same state object.
 */
package screenshot;

import tasks.Task;

public final class StateCallable implements Task {
    public final ScreenshotState state;

    public StateCallable(ScreenshotState state) {
        this.state = state;
    }

    @Override
    public final Object execute() {
        ScreenshotState state = this.state;
        FileUrlFunction.process(state);
        return state;
    }
}
