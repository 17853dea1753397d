/*
 * Shows a list of workspace rows and header rows, each typed as a HomeListItem. getItemViewType
 * passes each item's getLayoutResId value on as the view type. onCreateViewHolder turns 0 into a
 * workspace row, which gets a click listener holding the DrawerOwner, and 1 into a header row.
 * onBindViewHolder hands the item to the holder's bindItem.
 */
package com.mivetor.app.view.home;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;



import x7.HomeListItem;
import x7.HomeListSpacer;
import x7.WorkspaceItem;

import java.util.ArrayList;

public final class WorkspaceAdapter extends RecyclerView.Adapter {
    public final DrawerOwner listener;
    /**
     * Raw list filled by the owner, not by the adapter; each entry is cast to HomeListItem when
     * read.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bindItem((HomeListItem) this.items.get(position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The value returned here arrives in onCreateViewHolder as i. Example: a workspace item
        // must return 0 and a header item 1, or creation throws.
        return ((HomeListItem) this.items.get(position)).getLayoutResId();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        switch (i) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.workspace_item_viewholder, viewGroup, false);
                WorkspaceViewHolder wvh = new WorkspaceViewHolder(view);
                // The click listener holds the holder rather than an item, so a click sees
                // whatever workspace that holder was last bound to.
                view.setOnClickListener(new WorkspaceClickListener(wvh, this.listener));
                return wvh;
            case 1:
                return new WorkspaceHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.workspace_item_header_viewholder, viewGroup, false));
            default:
                // Any view type other than 0 or 1 ends here with an IllegalStateException.
                throw new IllegalStateException();
        }
    }

    public WorkspaceAdapter(DrawerOwner listener) {
        this.listener = listener;
    }

    public static class WorkspaceViewHolder extends BaseViewHolder {
        @BindView(R.id.adminGroup)
        Group adminGroup;
        @BindView(R.id.emptyWorkspaceImageText)
        TextView emptyWorkspaceImageText;
        public WorkspaceItem workspace;
        @BindView(R.id.workspaceLogo)
        RoundedImageView workspaceLogo;
        @BindView(R.id.workspaceName)
        TextView workspaceName;
        @BindView(R.id.workspaceParent)
        ConstraintLayout workspaceParent;
        @BindView(R.id.workspacePlan)
        TextView workspacePlan;
        @BindView(R.id.workspaceUsedLicences)
        TextView workspaceUsedLicences;

        @Override
        public final void bindItem(Object item) {
            // The bound workspace is kept in the public field and replaced on every bind, since
            // holders are reused for other rows.
            WorkspaceItem workspaceItem = this.workspace = (WorkspaceItem) item;
            View workspaceParent = this.workspaceParent;
            Context context = this.context;
            // Workspaces with a gold badge get the gold background.
            Drawable background;
            if (workspaceItem.hasGoldBadge) {
                background = ContextCompat.getDrawable(context, R.drawable.rounded_watch_gold_12_background);
            } else {
                // Setting a null background is needed so a recycled holder that showed a gold row
                // does not keep the gold background.
                background = null;
            }
            workspaceParent.setBackground(background);
            this.workspaceName.setText(this.workspace.name);
            // TextUtils.isEmpty treats null and "" alike. Either shows the first letter of the
            // name in place of the logo.
            if (TextUtils.isEmpty(this.workspace.logoUrl)) {
                // Trial or admin workspaces get the gold initial background; all others get medium
                // gray.
                this.emptyWorkspaceImageText.setBackgroundResource(this.workspace.isTrial || this.workspace.isAdmin ? R.drawable.rounded_button_gold : R.drawable.rounded_med_gray);
                this.emptyWorkspaceImageText.setVisibility(View.VISIBLE);
                // substring(0, 1) needs a name of at least one character; an empty name throws
                // StringIndexOutOfBoundsException.
                this.emptyWorkspaceImageText.setText(this.workspace.name.substring(0, 1));
                // INVISIBLE rather than GONE keeps the logo's space in the layout, so the letter
                // takes its place without shifting the row.
                this.workspaceLogo.setVisibility(View.INVISIBLE);
            } else {
                this.workspaceLogo.setVisibility(View.VISIBLE);
                // circleCrop trims the loaded logo to a circle; the fallback text is hidden so
                // only one of the two shows.
                Glide.with(this.itemView.getContext()).load(this.workspace.logoUrl).circleCrop().into(this.workspaceLogo);
                this.emptyWorkspaceImageText.setVisibility(View.GONE);
            }
            this.adminGroup.setVisibility(this.workspace.isAdmin ? View.VISIBLE : View.GONE);
            // planNameResId is a string resource id resolved with the holder's context.
            this.workspacePlan.setText(context.getString(this.workspace.planNameResId));
            this.workspaceUsedLicences.setText(String.valueOf(this.workspace.usedLicences));
        }

        public WorkspaceViewHolder(View view) {
            super(view);
        }
    }

    public static class WorkspaceHeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.header)
        TextView header;

        @Override
        public final void bindItem(Object item) {
            this.header.setText(((HomeListSpacer) item).viewType);
        }

        public WorkspaceHeaderViewHolder(View view) {
            super(view);
        }
    }
}
