package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one template card (layout item_template). The root is the card itself, handed over
 * both as rootView and as card.
 */
public final class ItemTemplateBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView category;
    public final CardView card;
    public final ImageView itemDecor;
    public final TextView title;

    public ItemTemplateBinding(CardView rootView, TextView category, CardView card, ImageView itemDecor, TextView title) {
        this.rootView = rootView;
        this.category = category;
        this.card = card;
        this.itemDecor = itemDecor;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
