/*
 * Contract for holding child nodes by integer id; addChild takes a ScreenBase, while lookup and
 * removal use the id.
 */
package app.reprosteps;

import java.util.List;

public interface NodeContainer {
    List getChildren();

    Node getChild(int i);

    void removeChild(int i);

    void addChild(ScreenBase screenBase);

    public final class NodeContainerHolder {
        public static final NodeContainerHolder instance = new NodeContainerHolder();

        private NodeContainerHolder() {
        }
    }
}
