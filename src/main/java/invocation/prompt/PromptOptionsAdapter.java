/*
 * Binds a list of prompt options to list rows. Each row is inflated once, and its child views and
 * original margins are kept in a ViewHolder stored as the row's tag. Each bind sets the title,
 * shows or hides the description and the icon, and adjusts margins so that recycled rows line up
 * whether or not the option has an icon. With TalkBack on, the row container forwards clicks to
 * the list. A shown description also gets a delegate that supplies key-based spoken text.
 */
package invocation.prompt;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings5.SdkSettings;

import app.support.AccessibilityUtils;
import app.support.ViewUtils;

import com.instabug.bug.R;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Adapter for prompt option list items.
 */
public final class PromptOptionsAdapter extends BaseAdapter {
    public static final int ITEM_TYPE = 0;
    /**
     * This must be set before the list asks for counts or views, because getCount, getItem and
     * getView read it directly.
     */
    public ArrayList<PromptOption> options;

    @Override
    public final Object getItem(int position) {
        return options.get(position);
    }

    /**
     * Ids are positions (see getItemId), so they stay stable only as long as the order of the
     * options list does not change.
     */
    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int id) {
        return id;
    }

    @Override
    public final int getCount() {
        return options.size();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A null parent returns null and inflates nothing.
        if(parent != null) {
            ViewHolder holder;
            // A new row is inflated and its views and inflated margins are cached. A recycled row
            // reuses the holder from its tag, so every convertView must have been created by this
            // adapter.
            if(convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ib_dialog_list_item, parent, false);
                holder = new ViewHolder();
                holder.container = convertView.findViewById(R.id.instabug_prompt_option_container);
                holder.icon = convertView.findViewById(R.id.instabug_prompt_option_icon);
                holder.title = convertView.findViewById(R.id.instabug_prompt_option_title);
                holder.description = convertView.findViewById(R.id.instabug_prompt_option_description);
                // Margins are captured once from the inflated layout, before any bind zeroes them,
                // so they can be restored later.
                holder.titleMargins = marginsOf(holder.title);
                holder.descriptionMargins = marginsOf(holder.description);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // This applies only to an AbsListView parent with TalkBack on. A new listener is set
            // on each bind so that a recycled container reports its current position. The value 1
            // is IMPORTANT_FOR_ACCESSIBILITY_YES.
            if(parent instanceof AbsListView && AccessibilityUtils.isTalkBackEnabled()) {
                ListItemClickListener listener = new ListItemClickListener(this, parent, convertView, position);
                if(holder.container != null) {
                    holder.container.setOnClickListener(listener);
                    holder.container.setImportantForAccessibility(1);
                }
            }
            PromptOption option = options.get(position);
            if(holder.title != null) {
                holder.title.setText(option.title);
            }
            if(holder.description != null) {
                // TextUtils.isEmpty is true for both null and empty text, and either one hides the
                // description.
                if(TextUtils.isEmpty(option.description)) {
                    holder.description.setVisibility(View.GONE);
                } else {
                    holder.description.setVisibility(View.VISIBLE);
                    holder.description.setText(option.description);
                    // The delegate is set only when a description is shown, and it is replaced on
                    // each bind so it matches the current option.
                    ViewCompat.setAccessibilityDelegate(holder.description, new OptionAccessibilityDelegate(this, option));
                }
            }
            if(holder.icon != null) {
                // An iconRes of 0 means no icon. With an icon, the title and description get their
                // inflated margins back, undoing any zeroing an icon-less bind did to this
                // recycled row. The icon is then tinted with the SDK primary color using SRC_IN,
                // which keeps its shape.
                if(option.iconRes != 0) {
                    holder.icon.setImageResource(option.iconRes);
                    holder.icon.setVisibility(View.VISIBLE);
                    restoreMargins(holder.title, holder.titleMargins);
                    restoreMargins(holder.description, holder.descriptionMargins);
                    holder.icon.getDrawable().setColorFilter(SdkSettings.getInstance().primaryColor, PorterDuff.Mode.SRC_IN);
                } else {
                    holder.icon.setVisibility(View.GONE);
                    if(holder.title != null && holder.title.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.title.getLayoutParams();
                        // With no icon the title loses its start margin so it lines up with the
                        // row edge; the inflated margins are restored when a recycled row later
                        // shows an icon.
                        p.setMargins(0, 0, 0, 0);
                        holder.title.requestLayout();
                    }
                    if(holder.description != null && holder.description.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.description.getLayoutParams();
                        // The description loses its side margins but keeps a top offset of 4
                        // pixels below the title.
                        p.setMargins(0, 4, 0, 0);
                        holder.description.requestLayout();
                    }
                }
            }
            int defaultValue = ViewUtils.DEFAULT_VALUE;
            return convertView;
        }
        return null;
    }

    /**
     * Returns the left, top, right and bottom margins in that order. It returns null when the view
     * is missing or has no margin params, and restoreMargins treats null as nothing to restore.
     */
    private static int[] marginsOf(View view) {
        if(view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return null;
        }
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return new int[] {p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin};
    }

    /**
     * Writes back margins captured by marginsOf and requests a layout so the change shows. A null
     * view or null array leaves the view unchanged.
     */
    private static void restoreMargins(View view, int[] margins) {
        if(view == null || margins == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(margins[0], margins[1], margins[2], margins[3]);
        view.requestLayout();
    }

    /**
     * One holder exists per inflated row and is stored as the row's tag. The margin arrays keep
     * the layout's original margins so later binds can undo the zeroing done for icon-less
     * options.
     */
    public static final class ViewHolder {
        public View container;
        public ImageView icon;
        public TextView title;
        public TextView description;
        private int[] titleMargins;
        private int[] descriptionMargins;
    }
}
