/*
 * Shows an announcement's items as rows, each with a title, a description and an optional image.
 * The row count follows the model's item list, and a row's id is its position. On each bind the
 * content container gets padding on the left in LTR or on the right in RTL, and text fields get
 * empty strings in place of nulls. When images are shown, the item's file path is read from the
 * assets table through a database session opened for that bind. The path is then handed to a
 * loader task, or the placeholder is set when no path is found.
 */
package app.survey.announcement;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.library.util.BitmapWorkerTask;
import com.instabug.survey.R;

import app.database.DatabaseManager;
import database.DatabaseSession;

import diagnostics.SdkEvents;

import models.Announcement;
import models.AnnouncementItem;

import progressdialog.DimensionUtils;

/**
 * RecyclerView adapter showing the new feature items of an announcement.
 */
public final class AnnouncementAdapter extends RecyclerView.Adapter {

    /**
     * A null model or a null item list gives zero rows from getItemCount, so no row is bound for
     * it.
     */
    public final Announcement model;
    public final LayoutInflater inflater;

    public AnnouncementAdapter(FragmentActivity context, Announcement model) {
        // Built once from the activity and reused by onCreateViewHolder for every row.
        this.inflater = LayoutInflater.from(context);
        this.model = model;
    }


    @Override
    public long getItemId(int position) {
        // The id is the index in model.items, so it follows the position rather than the item.
        return position;
    }

    @Override
    public int getItemCount() {
        // For example, three items give three rows, while a null model or a null list gives none.
        return model != null && model.items != null ? model.items.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NewFeatureViewHolder viewHolder = (NewFeatureViewHolder) holder;
        // With a null list or a null element the row is left as it was, keeping whatever a
        // recycled holder last showed.
        AnnouncementItem item = model.items != null ? model.items.get(position) : null;

        if (item != null) {
            // The gap is 16 dp converted to pixels for this context; it drops to zero when images
            // are hidden or the container is missing.
            int contentContainerMarginEnd =
                    model.withoutImages || viewHolder.contentContainer == null
                            ? 0
                            : DimensionUtils.dpToPx(16.0f, viewHolder.itemView.getContext());

            // A resolved layout direction is LTR or RTL, so one of these branches runs whenever
            // the container exists.
            if (viewHolder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL && viewHolder.contentContainer != null) {
                viewHolder.contentContainer.setPadding(0, 0, contentContainerMarginEnd, 0);
            } else if (viewHolder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR && viewHolder.contentContainer != null) {
                viewHolder.contentContainer.setPadding(contentContainerMarginEnd, 0, 0, 0);
            }

            if (viewHolder.titleView != null) {
                // An empty string replaces null so that a recycled row does not keep the previous
                // item's text.
                viewHolder.titleView.setText(item.title != null ? item.title : "");
            }
            if (viewHolder.descriptionView != null) {
                viewHolder.descriptionView.setText(item.description != null ? item.description : "");
            }

            if (model != null && model.withoutImages && viewHolder.imageView != null) {
                // Horizontal padding is cleared and vertical padding is kept, then the image is
                // removed from layout.
                viewHolder.imageView.setPadding(0, viewHolder.imageView.getPaddingTop(), 0, viewHolder.imageView.getPaddingBottom());
                viewHolder.imageView.setVisibility(View.GONE);
            } else if (model != null && !model.withoutImages && viewHolder.imageView != null) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                long announcementId = this.model.id;
                long assetId = item.id;
                Cursor cursor = null;
                String result = null;
                // The lookup runs synchronously inside the bind, once for each bound row that
                // shows an image.
                DatabaseSession session = DatabaseManager.getInstance().openDatabase();
                boolean closeSession = true;

                try {
                    cursor = session.query("announcement_assets_table",
                            null,
                            "asset_id=?  AND " +
                                    "announcement_item_id=? ",
                            new String[]{
                                    String.valueOf(assetId),
                                    String.valueOf(announcementId)
                            }, null);
                    if (cursor != null) {
                        // Only the first matching row is read, and its asset_path value becomes
                        // the result.
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex("asset_path");
                            String targetPath = cursor.getString(columnIndex);
                            if (targetPath != null) {
                                result = targetPath;
                            }
                        } else {
                            // an empty result leaves no path, and the session is still closed
                            closeSession = true;
                        }
                    }
                } catch (Exception e) {
                    // On failure the error is logged and result stays null, so the placeholder is
                    // shown below.
                    SdkEvents.logError("Retrieving assets path for announcement failed due to: " + e.getMessage(), "IBG-Surveys", e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // An empty cursor, a null cursor, a found row or an exception all close the
                    // session.
                    if (closeSession) {
                        session.close();
                    }
                }
                int placeholder = R.drawable.ibg_survey_ic_star_icon_placholder;
                // With a found path the loader task gets both the path and the placeholder;
                // without one the placeholder is set directly.
                if (result != null) {
                    new BitmapWorkerTask(placeholder, viewHolder.imageView).execute(result);
                } else {
                    viewHolder.imageView.setImageResource(placeholder);
                }
            }

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new NewFeatureViewHolder(this.inflater.inflate(R.layout.instabug_announcement_new_feature_item, parent, false));
    }

    public final class NewFeatureViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout contentContainer;
        public final TextView titleView;
        public final TextView descriptionView;
        public final ImageView imageView;


        /**
         * Each holder looks up its views once, and any of them is null if the layout lacks that
         * id, which is why the bind checks each one.
         */
        public NewFeatureViewHolder(@NonNull View itemView) {
            super(itemView);
            this.contentContainer = itemView.findViewById(R.id.feature_content_container);
            this.titleView = itemView.findViewById(R.id.new_feature_title);
            this.descriptionView = itemView.findViewById(R.id.new_feature_description);
            this.imageView = itemView.findViewById(R.id.new_feature_img);
        }
    }
}
