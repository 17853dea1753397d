/*
 * Shows one workspace row: the constructor inflates workspace_active_view into this frame and
 * binds its children with ButterKnife, then bind() fills in the name, either the logo or an
 * initial on a coloured badge, the admin group, the plan name, the licence count and an optional
 * arrow.
 */
package com.mivetor.app.view.views.other;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import x7.WorkspaceItem;

public class WorkspaceItemView extends FrameLayout {

    @BindView(R.id.arrowIcon)
    ImageView arrowIcon;
    @BindView(R.id.workspaceUsedLicences)
    TextView workspaceUsedLicences;
    @BindView(R.id.workspacePlan)
    TextView workspacePlan;
    @BindView(R.id.adminGroup)
    Group adminGroup;
    @BindView(R.id.workspaceName)
    TextView workspaceName;
    @BindView(R.id.workspaceLogo)
    RoundedImageView workspaceLogo;
    @BindView(R.id.emptyWorkspaceImageText)
    TextView emptyWorkspaceImageText;

    public WorkspaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View rootView = inflate(context, R.layout.workspace_active_view, this);
        // inflate with this view as parent returns this view, so binding rootView fills the
        // annotated fields.
        ButterKnife.bind(rootView);
    } // constructor

    public final void bind(WorkspaceItem workspaceItem, boolean showArrow) {
        workspaceName.setText(workspaceItem.name);

        final String workspaceLogoColor = workspaceItem.logoUrl;
        // A null or empty logoUrl shows a text badge instead of the logo.
        if (TextUtils.isEmpty(workspaceLogoColor)) {
            emptyWorkspaceImageText.setVisibility(VISIBLE);
            // The badge shows the name's first character, so the name must be non-empty.
            emptyWorkspaceImageText.setText(workspaceItem.name.substring(0, 1));
            // INVISIBLE rather than GONE keeps the logo's space in the layout.
            workspaceLogo.setVisibility(INVISIBLE);
            // Trial and admin workspaces get the gold badge background; all others get grey.
            final int bgResId = (workspaceItem.isTrial || workspaceItem.isAdmin) ?
                    R.drawable.rounded_button_gold :
                    R.drawable.rounded_med_gray;
            emptyWorkspaceImageText.setBackgroundResource(bgResId);
        } else {
            workspaceLogo.setVisibility(VISIBLE);
            Glide.with(getContext()).load(workspaceLogoColor).circleCrop().into(workspaceLogo);
            emptyWorkspaceImageText.setVisibility(GONE);
        }

        adminGroup.setVisibility(workspaceItem.isAdmin ? VISIBLE : GONE);
        // planNameResId must be a valid string resource id.
        workspacePlan.setText(getContext().getString(workspaceItem.planNameResId));
        workspaceUsedLicences.setText(String.valueOf(workspaceItem.usedLicences));
        arrowIcon.setVisibility(showArrow ? View.VISIBLE : View.GONE);
    } // bind
} // WorkspaceItemView
