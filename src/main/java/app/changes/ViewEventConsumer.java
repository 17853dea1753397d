/*
 * Routes each item emitted by an RxJava stream to one fixed reaction on a presenter, chosen by the
 * integer kind given at construction, so one class serves as many separate subscribers. Most kinds
 * forward to the presenter's view, reading presenter.view on every call and doing nothing when it
 * is null, so events arriving with no view attached are dropped. Kinds that read the item cast it
 * to a specific type, so each instance must be subscribed to a stream of that type or accept
 * throws ClassCastException.
 */
package app.changes;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.apollo.retry.GraphQlException;

import app.view.dialog.ThemedDialog;

import com.mivetor.app.presentation.base.BaseView;

/**
 * Implements the raw Consumer, so accept takes Object and each case narrows it itself; whoever
 * builds it must pair the kind with the matching element type.
 */
public final class ViewEventConsumer implements Consumer
{
   /**
    * Selects the branch in accept; values 0 to 25 have their own case and any other value,
    * negative ones included, falls to the default branch.
    */
   public final int kind;

   /**
    * Every branch acts on this presenter's view field or on its other state.
    */
   public final ManageGroupDistributePresenter presenter;

   public ViewEventConsumer(ManageGroupDistributePresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object obj) {
      // Style used for every error shown by kinds 7, 10 and 12; it is set up front although the
      // other kinds ignore it.
      ThemedDialog.DialogStyle dialogStyle = ThemedDialog.DialogStyle.EDIT_DIALOG;
      int i = this.kind;
      ManageGroupDistributePresenter manageGroupDistributePresenter = this.presenter;
      // Each case ends with return, so exactly one branch runs per item and none falls through
      // into the next.
      switch (i) {
         case 0: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            // The view field may be null, and this check turns an event that arrives then into a
            // no-op instead of a NullPointerException.
            if (manageGroupDistributeView != null) {
               // Kinds 0, 8, 13, 17, 19 and 23 all end in this same refresh call and ignore the
               // item, so they can be attached to streams of any element type.
               manageGroupDistributeView.refresh();
               return;
            }
            return;
         }
         case 1: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.hideProgressBar();
               return;
            }
            return;
         }
         case 2: {
            // Kind 2 expects a String item and passes it unchanged as the message text.
            String str = (String) obj;
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.showMessage(str);
               return;
            }
            return;
         }
         case 3: {
            // Kind 3 expects a Boolean item that is passed to setUpsellVisible.
            Boolean bool = (Boolean) obj;
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.setUpsellVisible(bool);
               return;
            }
            return;
         }
         case 4: {
            Throwable th = (Throwable) obj;
            // Any other Throwable becomes null here, so it takes the dismissDialog path below
            // rather than the license check.
            GraphQlException graphQlException = th instanceof GraphQlException ? (GraphQlException) th : null;
            if (graphQlException != null && graphQlException.code.equals("LICENSES_EXCEEDED")) {
               // When the error carries the LICENSES_EXCEEDED code, subscription names are loaded,
               // mapped through ActionHandler kind 0 and delivered to the presenter's result and
               // error handlers; adding the subscription to disposables ties its cancellation to
               // the presenter. The upsell is then shown without waiting for that load.
               manageGroupDistributePresenter.disposables.add(manageGroupDistributePresenter.clientDataInteractor.getSubscriptionNames().map(new ActionHandler(0, manageGroupDistributePresenter)).subscribe(manageGroupDistributePresenter.resultHandler, manageGroupDistributePresenter.errorHandler));
               ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
               if (manageGroupDistributeView != null) {
                  manageGroupDistributeView.showUpsell();
                  return;
               }
               return;
            }
            // Any error that is not a GraphQlException with that code only closes the dialog and
            // is not displayed.
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.dismissDialog();
               return;
            }
            return;
         }
         case 5: {
            // Kind 5 hands the list straight to the view; kind 11 receives the same type but
            // publishes it to the presenter instead.
            List list = (List) obj;
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.showCurators(list);
               return;
            }
            return;
         }
         case 6: {
            CompanyChangeCounts companyChangeCounts = (CompanyChangeCounts) obj;
            // Chooses by the total number of changes: 2 added and 1 removed sums to 3 and shows
            // the target, while 0 and 0 sums to 0 and shows success.
            if (companyChangeCounts.addedToCompanies + companyChangeCounts.removedFromCompanies > 0) {
               ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
               if (manageGroupDistributeView != null) {
                  manageGroupDistributeView.showTarget(companyChangeCounts);
                  return;
               }
               return;
            }
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.showSuccess();
               return;
            }
            return;
         }
         case 7: {
            Throwable th = (Throwable) obj;
            // Held as BaseView because showException is reached through that type; kinds 10 and 12
            // repeat this exact branch.
            BaseView baseView = manageGroupDistributePresenter.view;
            if (baseView != null) {
               baseView.showException(th, dialogStyle);
               return;
            }
            return;
         }
         case 8: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.refresh();
               return;
            }
            return;
         }
         case 9: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.hideProgressBar();
               return;
            }
            return;
         }
         case 10: {
            Throwable th = (Throwable) obj;
            BaseView baseView = manageGroupDistributePresenter.view;
            if (baseView != null) {
               baseView.showException(th, dialogStyle);
               return;
            }
            return;
         }
         case 11: {
            List list = (List) obj;
            // Kind 11 never touches the view, so it runs even with no view attached; the list is
            // pushed into the presenter's curators with onNext.
            manageGroupDistributePresenter.curators.onNext(list);
            return;
         }
         case 12: {
            Throwable th = (Throwable) obj;
            BaseView baseView = manageGroupDistributePresenter.view;
            if (baseView != null) {
               baseView.showException(th, dialogStyle);
               return;
            }
            return;
         }
         case 13: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.refresh();
               return;
            }
            return;
         }
         case 14: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.hideProgressBar();
               return;
            }
            return;
         }
         case 15: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               // Kind 15 does not return after showSuccess, so both calls run in order: success
               // first, then retry.
               manageGroupDistributeView.showSuccess();
            }
            // The view is read again before showRetry and checked separately, so either call can
            // be skipped on its own.
            manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.showRetry();
               return;
            }
            return;
         }
         case 16: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.hideUpsell();
               return;
            }
            return;
         }
         case 17: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.refresh();
               return;
            }
            return;
         }
         case 18: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.hideProgressBar();
               return;
            }
            return;
         }
         case 19: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.refresh();
               return;
            }
            return;
         }
         case 20: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.hideProgressBar();
               return;
            }
            return;
         }
         case 21: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               // Kind 21 calls hideLoading, a different view method from hideProgressBar.
               manageGroupDistributeView.hideLoading();
               return;
            }
            return;
         }
         case 22: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.showEmptyState();
               return;
            }
            return;
         }
         case 23: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.refresh();
               return;
            }
            return;
         }
         case 24: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.hideProgressBar();
               return;
            }
            return;
         }
         case 25: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               // Kind 25 alone calls showProgress, whereas hideProgressBar is reached from kinds
               // 1, 9, 14, 18, 20 and 24.
               manageGroupDistributeView.showProgress();
               return;
            }
            return;
         }
         // Reached by any kind outside 0 to 25; it ignores the item.
         default: {
            ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.view;
            if (manageGroupDistributeView != null) {
               manageGroupDistributeView.showNoPrograms();
               return;
            }
            return;
         }
      }
   }
}
