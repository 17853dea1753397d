/*
 * Plain tree node holding fixed identity text and an activation state; activate stamps the current
 * nano time into activeTime, which other code uses to rank nodes, and deactivate only clears the
 * flag.
 */
package app.reprosteps;

import com.instabug.library.util.TimeUtils;

public final class BasicNode implements Node {
    public boolean active;
    public final int id;
    public final String name;
    public final String description;
    public final boolean visible;
    public long activeTime;

    public BasicNode(final String name, final int id, final String description) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.visible = true;
        // -1 marks a node that was never activated; VisibleNodeFilter requires a time above zero,
        // so searches skip such a node.
        this.activeTime = -1L;
    }

    @Override
    public final void deactivate() {
        // activeTime is kept, so a deactivated node still ranks by its last activation.
        this.active = false;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final long getActiveTime() {
        return this.activeTime;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final void activate() {
        this.activeTime = TimeUtils.nanoTime();
        this.active = true;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }
}
