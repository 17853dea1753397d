package publish;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivetor.app.view.base.BaseViewHolder;

import app.model.items.OrganizationCompanyItem;
import app.wrapper.PublishOrganizationCompanyBinding;

/**
 * The organization heading row of the publish list: the organization's name on its background.
 */
public final class PublishOrganizationCompanyViewHolder extends BaseViewHolder<OrganizationCompanyItem> {
    public final PublishOrganizationCompanyBinding binding;

    public PublishOrganizationCompanyViewHolder(PublishOrganizationCompanyBinding binding) {
        // Kind 3 holds the row's root view as secondary and its organization TextView as primary.
        super((View) binding.secondary);
        this.binding = binding;
    }

    @Override
    public void bind(OrganizationCompanyItem item) {
        itemView.setBackgroundColor(ContextCompat.getColor(context, item.backgroundRes));
        ((TextView) binding.primary).setText(item.name);
    }
}
