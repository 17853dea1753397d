package app.files;

/**
 * The SDK's directories under the name some callers use; the same as DirectoryProvider.
 */
public class CacheDirProvider extends DirectoryProvider {
}
