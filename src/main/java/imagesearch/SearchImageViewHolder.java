package imagesearch;

import androidx.recyclerview.widget.RecyclerView;

import ui.ItemSearchImageBinding;

/** One image search result row; a click on the picture tells the listener its address. */
public final class SearchImageViewHolder extends RecyclerView.ViewHolder {
    /** The one view type of the image search list. */
    public static final int VIEW_TYPE = 0;

    public final ItemSearchImageBinding binding;
    public final SearchImageListener listener;

    public SearchImageViewHolder(ItemSearchImageBinding binding, SearchImageListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
