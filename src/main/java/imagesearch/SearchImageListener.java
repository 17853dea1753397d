package imagesearch;

/**
 * Told which image of a search result the user picked, by its address.
 */
public interface SearchImageListener {
    void onImageSelected(String url);
}
