/*
 * Marker type for mappers from a FileTreeNode to a CheckedFile; it adds no methods.
 */
package app.files2;

public interface DirectoryFileSelector<In extends FileTreeNode, SpanDir extends CheckedFile> extends FileMapper {
}
