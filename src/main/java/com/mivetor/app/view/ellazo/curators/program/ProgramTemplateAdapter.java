/*
 * RecyclerView adapter for program templates on the template search screen. It uses each item's
 * getLayoutResId as the view type and accepts only type 0. For that type it builds a holder from a
 * view binding assembled by hand. Binding passes the item to the holder, and every holder reports
 * to the search activity given as listener.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.course2.ListItem;
import databinding.ItemTemplateBinding;
import templates.TemplateViewHolder;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import java.util.ArrayList;

public final class ProgramTemplateAdapter extends RecyclerView.Adapter {
    public final ArrayList<ListItem> items = new ArrayList<>();
    public final ProgramDetailsCallback listener;

    public ProgramTemplateAdapter(ProgramSearchTemplateActivity programSearchTemplateActivity) {
        // A null activity fails here with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(programSearchTemplateActivity, "listener");
        this.listener = programSearchTemplateActivity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position).getLayoutResId();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bindItem(this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType != 0) {
            // Any item whose getLayoutResId is not 0 makes holder creation throw.
            throw new RuntimeException();
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_template, viewGroup, false);
        // missingId always holds the id of the view being looked up, so the error below names the
        // first child that was not found.
        int missingId = R.id.category;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.category);
        if (textView != null) {
            // The inflated root is cast to CardView and passed twice to the binding, as its root
            // and as its card view.
            CardView cardView = (CardView) inflate;
            missingId = R.id.item_decor;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.item_decor);
            if (imageView != null) {
                missingId = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (textView2 != null) {
                    ItemTemplateBinding binding = new ItemTemplateBinding(cardView, textView, cardView, imageView, textView2);
                    return new TemplateViewHolder(binding, this.listener);
                }
            }
        }
        // For example, if only the title view is absent, missingId is R.id.title and the message
        // ends with that resource's full name.
        String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(str);
    }
}
