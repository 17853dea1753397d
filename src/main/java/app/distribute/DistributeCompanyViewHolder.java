package app.distribute;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivetor.app.view.base.BaseViewHolder;

import app.dialog.DistributeListener;
import app.ui.listener.CheckedChangeHandler;
import ui.ItemDistributeCompanyBinding;

/**
 * One group row of the share-with-groups list: name, organization, learner count and the share
 * checkbox; the change mark shows while the checkbox differs from what is shared now.
 */
public final class DistributeCompanyViewHolder extends BaseViewHolder<DistributeItem> {
    public final ItemDistributeCompanyBinding binding;
    public final DistributeListener listener;
    public DistributeCompanyItem companyItem;

    public DistributeCompanyViewHolder(ItemDistributeCompanyBinding binding, DistributeListener listener) {
        super(binding.rootView);
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(DistributeItem item) {
        DistributeCompanyItem companyItem = (DistributeCompanyItem) item;
        this.companyItem = companyItem;
        itemView.setBackgroundResource(companyItem.backgroundRes);
        binding.groupName.setText(companyItem.name);
        binding.orgName.setText(companyItem.orgName);
        binding.orgName.setVisibility(companyItem.showOrganization ? View.VISIBLE : View.GONE);
        binding.learners.setText(String.valueOf(companyItem.usersCount));
        binding.changeIndicator.setVisibility(companyItem.checked != companyItem.distributed ? View.VISIBLE : View.GONE);
        // Detach first so restoring a recycled row does not report a toggle.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(companyItem.checked);
        binding.checkbox.setOnCheckedChangeListener(new CheckedChangeHandler(3, this));
    }
}
