/*
 * Callback that receives the chosen group sort option.
 */
package com.mivetor.app.presentation.main;

public interface ResultListener {

  public abstract void onResult(GroupSortOption option);
}
