/*
 * Binds one list row for four layouts, chosen by the constructor that built the holder. Each
 * constructor stores its binding and listener as Any and fixes kind, and bind casts them back by
 * kind. Kind 0 fills a subscription option card with its discount, billing cycle and prices. Kind
 * 1 fills a header row whose arrow and check box mirror a DistributeHeaderItem and forward taps to
 * DistributeListener. Kinds 2 and 3 pass to bindToggle, which shows an organization or company
 * name, background color and check state.
 */
package app.billing.view

import android.view.View

import androidx.core.content.ContextCompat

import app.dialog.DistributeListener
import app.distribute.DistributeHeaderItem
import app.distribute.DistributeItem
import app.model.items.CompanyItem
import app.model.items.OrganizationItem
import app.model.items.SelectableItem
import app.billing.SkuSelectionListener
import app.ui.listener.FilterCheckedChangeHandler
import app.util.CurrencyFormatter
import app.view.dialog.ThemedDialog
import app.view.dialog.ViewActionListener

import com.mivetor.app.R
import com.mivetor.app.view.base.BaseViewHolder

import ui.BillingItemBinding
import ui.DistributeCompanyItemBinding
import ui.PublishItemBinding

import app.publish.PublishListener
import x6.SubscriptionItem
import x6.SubscriptionOption

class BillingItemViewHolder : BaseViewHolder<Any> {
    val binding: Any
    val listener: Any
    /**
     * Set once by the constructor and never changed: 0 for subscription cards, 1 for header rows,
     * 2 for organization rows, 3 for company rows. Every cast of binding and listener depends on
     * it.
     */
    val kind: Int

    constructor(binding: BillingItemBinding, listener: DistributeListener) : super(binding.rootView) {
        this.kind = 1
        this.binding = binding
        this.listener = listener
    }

    /**
     * Dispatches on kind, not on the item's type, so the caller must pass the item type that kind
     * expects; otherwise the hard cast in that branch throws ClassCastException.
     */
    override fun bind(item: Any) {
        when (this.kind) {
            0 -> {
                val subscriptionItem = item as SubscriptionItem?
                val subscriptionOption = subscriptionItem as SubscriptionOption
                val binding = this.binding as DistributeCompanyItemBinding
                binding.radioSelected.isChecked = subscriptionOption.selected
                val textPricePercentOff = binding.textPricePercentOff
                textPricePercentOff.text = itemView.context.getString(R.string.gnowbelearn_subscribe_save, subscriptionOption.discount)
                // The label text is set even when hidden; a discount of 0 or less hides it.
                textPricePercentOff.visibility = if (subscriptionOption.discount > 0) View.VISIBLE else View.GONE
                binding.textBillingCycle.setText(subscriptionOption.billingCycleResId)
                binding.textPriceMonthly.text = itemView.context.getString(
                    R.string.gnowbelearn_subscribe_price_monthly_nocurrency,
                    CurrencyFormatter.formatCurrency(
                        subscriptionOption.skuDetails.priceCurrencyCode,
                        subscriptionOption.priceMonthly
                    )
                )
                binding.textBillingCycleDescription.setText(subscriptionOption.billingCycleResDescriptionId)
                // The full price comes from micros: a priceAmountMicros of 4990000 divided by
                // 1000000 gives 4.99, passed as the string "4.99" to CurrencyFormatter with the
                // SKU's currency code.
                binding.textPrice.text = itemView.context.getString(
                    R.string.gnowbelearn_subscribe_price,
                    "",
                    CurrencyFormatter.formatCurrency(
                        subscriptionOption.skuDetails.priceCurrencyCode,
                        (subscriptionOption.skuDetails.priceAmountMicros.toDouble() / 1000000).toString()
                    )
                )
                // The card background follows the same selected flag as the radio button, so both
                // change together on a rebind.
                binding.layoutContainer.setBackgroundResource(
                    if (subscriptionOption.selected)
                        R.drawable.rounded_lake_blue_with_border
                    else
                        R.drawable.rounded_background_transparent_light_gray_border
                )
                // A new listener is attached on every bind, so it carries the current option
                // rather than one from an earlier bind of this holder.
                itemView.setOnClickListener(
                    ViewActionListener(ThemedDialog.SUBSCRIBE_ORG_SKU_ITEM_CLICK, this, subscriptionOption, subscriptionItem!!)
                )
            }
            1 -> {
                val distributeItem = item as DistributeItem?
                val headerItem: DistributeHeaderItem? = distributeItem as? DistributeHeaderItem
                val context = itemView.context
                val upArrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_white)
                upArrow?.setTint(ContextCompat.getColor(itemView.context, R.color.deep_gray))
                val downArrow = ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_down_white)
                downArrow?.setTint(ContextCompat.getColor(itemView.context, R.color.deep_gray))
                val binding = this.binding as BillingItemBinding
                val layoutTitle = binding.layoutTitle
                val textPublishDate = binding.textPublishDate
                textPublishDate.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (headerItem != null && headerItem.ascending) upArrow else downArrow,
                    null
                )
                // adapterPosition is read when the title is tapped, not at bind time, so the
                // listener gets the row's position at that moment.
                layoutTitle.setOnClickListener {
                    (listener as DistributeListener).onHeaderClicked(adapterPosition)
                }
                val checkboxSelected = binding.checkboxSelected
                // Removing the listener before setting isChecked keeps the programmatic change
                // from calling onShareToggled; the listener is attached again afterwards.
                checkboxSelected.setOnCheckedChangeListener(null)
                checkboxSelected.isChecked = headerItem?.allChecked ?: false
                checkboxSelected.setOnCheckedChangeListener { _, isChecked ->
                    (listener as DistributeListener).onShareToggled(isChecked) }
            }
            2, 3 -> {
                val publishItem = item as SelectableItem
                bindToggle(publishItem)
            }
        }
    }

    /**
     * Only kinds 2 and 3 have a branch, so on a kind 0 or 1 holder this changes nothing. A null or
     * wrong-type item leaves the background unchanged, clears the name and unchecks the box.
     */
    fun bindToggle(item: SelectableItem?) {
        val context = context
        val binding = this.binding
        when (this.kind) {
            2 -> {
                val organizationItem: OrganizationItem? = item as? OrganizationItem

                organizationItem?.let {
                    val color = ContextCompat.getColor(context, it.backgroundRes)

                    itemView.setBackgroundColor(color)
                }

                val textPublishDate = (binding as PublishItemBinding).textPublishDate

                textPublishDate.text = organizationItem?.name

                val imageDone = binding.imageDone

                // Detached before isChecked is restored, so the restored state is not reported
                // back through a handler.
                imageDone.setOnCheckedChangeListener(null)

                imageDone.isChecked = organizationItem?.checked ?: false

                // Organization rows pass 3 to the handler while company rows pass 2, the reverse
                // of their own kind values.
                imageDone.setOnCheckedChangeListener(FilterCheckedChangeHandler(organizationItem, 3, this))
            }

            3 -> {
                val companyItem: CompanyItem? = item as? CompanyItem

                companyItem?.let {
                    val color = ContextCompat.getColor(context, it.backgroundRes)

                    itemView.setBackgroundColor(color)
                }

                val textPublishDate = (binding as PublishItemBinding).textPublishDate

                textPublishDate.text = companyItem?.name

                val imageDone = binding.imageDone

                imageDone.setOnCheckedChangeListener(null)

                imageDone.isChecked = companyItem?.checked ?: false

                imageDone.setOnCheckedChangeListener(FilterCheckedChangeHandler(companyItem, 2, this))
            }
        }
    }

    /**
     * Subscription cards use rootCard as the item view rather than rootView.
     */
    constructor(binding: DistributeCompanyItemBinding, listener: SkuSelectionListener) : super(binding.rootCard) {
        this.kind = 0
        this.binding = binding
        this.listener = listener
    }

    constructor(binding: PublishItemBinding, listener: PublishListener) : super(binding.rootView) {
        this.kind = 3
        this.binding = binding
        this.listener = listener
    }

    /**
     * publishLevel only selects this constructor and is not stored; kind 2 binds organization rows
     * instead of company rows.
     */
    constructor(binding: PublishItemBinding, listener: PublishListener, publishLevel: Int) : super(binding.rootView) {
        this.kind = 2
        this.binding = binding
        this.listener = listener
    }
}
