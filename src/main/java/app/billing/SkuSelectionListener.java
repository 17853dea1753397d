/*
 * Callback reporting which SKU, item type and list position the user selected.
 */
package app.billing;

public interface SkuSelectionListener {
  void onSkuSelected(String skuId, String itemType, Integer itemPosition);
}
