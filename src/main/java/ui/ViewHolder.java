/*
 * Holds final references to the views of one layout, filled once by the constructor so code can
 * reach each view without finding it by id.
 */
package ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolder {

    public final Button actionButton;

    public final ImageView avatar;

    public final TextView counter;

    public final TextView date;

    public final View divider;

    public final TextView emptyText;

    public final TextView errorText;

    /**
     * Binding object of a nested layout, kept as one field rather than split into its views.
     */
    public final PaymentProcessingBinding footer;

    public final RecyclerView list;

    public final ImageView logo;

    public final TextView price;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Arguments map to fields by position, so reordering them would swap views of the same type,
     * such as the seven TextViews, without any compile error.
     */
    public ViewHolder(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view, ImageView imageView2, PaymentProcessingBinding paymentProcessingBinding, Button button, RecyclerView recyclerView, TextView textView5, TextView textView6, TextView textView7) {
        this.logo = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.price = textView3;
        this.date = textView4;
        this.divider = view;
        this.avatar = imageView2;
        this.footer = paymentProcessingBinding;
        this.actionButton = button;
        this.list = recyclerView;
        this.emptyText = textView5;
        this.errorText = textView6;
        this.counter = textView7;
    }
}
