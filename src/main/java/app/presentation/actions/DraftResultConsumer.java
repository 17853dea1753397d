/*
 * Consumer for DraftPresenter streams. Id 0 treats the value as a response and leaves the screen.
 * Any other id casts the value to ApiException and shows it, so other throwables fail the cast.
 */
package app.presentation.actions;

import okhttp3.ResponseBody;

import app.util.ApiException;

public final class DraftResultConsumer implements io.reactivex.functions.Consumer {
   public final int id;
   public final DraftPresenter presenter;

   public DraftResultConsumer(DraftPresenter presenter, int id) {
      this.id = id;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      int id = this.id;
      DraftPresenter presenter = this.presenter;
      switch (id) {
         case 0: {
            ResponseBody body = (ResponseBody) value;
            presenter.draftView.exitScreen();
            return;
         }
         default: {
            Throwable error = (Throwable) value;
            ApiException apiException = (ApiException) error;
            presenter.draftView.showError(apiException);
            return;
         }
      }
   }
}
