package corelib;

import java.util.ArrayList;

/** Screen tasks waiting for a free foreground; lastTaskName names the one that ran last. */
public final class ScreenQueue {
    public final ArrayList screens = new ArrayList();
    public String lastTaskName;
}
