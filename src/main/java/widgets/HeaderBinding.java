package widgets;

/**
 * The binding of a content layout's header, held by ui.ContentViewHolder; nothing in the tree
 * reads a member of it.
 */
public final class HeaderBinding {
}
