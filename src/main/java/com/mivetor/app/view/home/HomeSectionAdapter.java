/*
 * Recycler adapter for home sections built from Row items, where each row's getLayoutResId value
 * serves as the view type. onCreateViewHolder maps view types 9, 10, 12 and 24 to course category,
 * company category, empty favorites and referral holders, and gives each one the listeners it
 * needs. Binding passes the row to BaseViewHolder.bindItem.
 */
package com.mivetor.app.view.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.main.ExploreCategoryListener;
import com.mivetor.app.view.main.GroupOptionsListener;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.RightDrawerListener;
import com.mivetor.app.view.main.viewholders.HomeCompanyCategoryViewHolder;
import com.mivetor.app.view.main.viewholders.HomeCourseCategoryViewHolder;
import com.mivetor.app.view.main.viewholders.HomeFavoriteEmptyViewHolder;
import com.mivetor.app.view.main.viewholders.HomeReferralViewHolder;

import app.model.Row;


import java.util.ArrayList;

public final class HomeSectionAdapter extends RecyclerView.Adapter {

    public final GroupOptionsListener companyListener;
    public final ExploreCategoryListener exploreCategory;
    public final ProgramShareView courseListener;
    /**
     * Raw list; getItemViewType and onBindViewHolder cast each element to Row.
     */
    public final ArrayList items = new ArrayList<>();
    public final RightDrawerListener favoriteListener;

    public HomeSectionAdapter(GroupOptionsListener companyListener, ProgramShareView courseListener, RightDrawerListener favoriteListener) {
        this.companyListener = companyListener;
        this.courseListener = courseListener;
        this.favoriteListener = favoriteListener;
        // exploreCategory is always null, so course category holders receive a null
        // ExploreCategoryListener.
        exploreCategory = null;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RightDrawerListener listener = favoriteListener;
        switch (viewType) {
            case 9: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_course_category_viewholder, parent, false);
                return new HomeCourseCategoryViewHolder(view, exploreCategory, listener, courseListener);
            }
            case 10: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_company_category_viewholder, parent, false);
                return new HomeCompanyCategoryViewHolder(view, companyListener);
            }
            case 12: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_favorite_empty_item, parent, false);
                return new HomeFavoriteEmptyViewHolder(view, listener);
            }
            case 24: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_referral_viewholder, parent, false);
                return new HomeReferralViewHolder(view);
            }
            default:
                // Any view type other than 9, 10, 12 or 24 throws IllegalStateException, so every
                // row's getLayoutResId must return one of these values.
                throw new IllegalStateException();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The row's getLayoutResId value is returned as the view type and matched against the
        // small codes in onCreateViewHolder.
        return ((Row) items.get(position)).getLayoutResId();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(((Row) items.get(position)));
    }
}
