/*
 * Spinner adapter that shows either Score or Tag items, chosen by mode. The constructor copies the
 * raw list into a typed array: a Tag array for mode 1, a Score array otherwise. Both the closed
 * view and the drop-down rows inflate the same layout and reuse convertView when one is given.
 * Their text comes from a string resource id on the item: points on a Score, code on a Tag.
 */
package app.curators;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivetor.app.R;

import java.util.List;

import app.model2.Score;
import app.model2.Tag;

public final class KpiSpinnerAdapter extends ArrayAdapter {

    public final int mode;
    public KpiSpinnerAdapter(Context context, List list, int mode) {
        // The list's elements must match the chosen array type, or toArray throws
        // ArrayStoreException; for example, mode 1 with Score items fails here.
        super(context, R.layout.kpi_item_viewholder, (Object[]) (mode == 1 ? list.toArray(new Tag[0]) : list.toArray(new Score[0])));
        this.mode = mode;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.kpi_item_viewholder, parent, false);
        }

        TextView text = itemView.findViewById(R.id.text);

        // For mode 0 the item is read as a Score, for any other value as a Tag.
        if (mode == 0) {
            text.setText(parent.getContext().getText(((Score) getItem(position)).points));
        } else {
            text.setText(parent.getContext().getText(((Tag) getItem(position)).code));
        }

        return itemView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.kpi_item_viewholder, parent, false);
        }

        TextView text = itemView.findViewById(R.id.text);
        // Only the closed spinner view makes the dropdown image visible; drop-down rows leave it
        // as the layout sets it.
        itemView.findViewById(R.id.dropdownImage).setVisibility(View.VISIBLE);

        if (mode == 0) {
            text.setText(parent.getContext().getText(((Score) getItem(position)).points));
        } else {
            text.setText(parent.getContext().getText(((Tag) getItem(position)).code));
        }

        return itemView;
    }
}
