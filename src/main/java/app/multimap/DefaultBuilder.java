/*
 * Concrete ListBuilder type that is constructed from a TreeMapFactory and declares no other
 * members.
 */
package app.multimap;

public final class DefaultBuilder extends MultimapBuilderBase.ListBuilder<Object, Object> {
    public DefaultBuilder(app.multimap.TreeMapFactory treeMapFactory1) {
    }
}
