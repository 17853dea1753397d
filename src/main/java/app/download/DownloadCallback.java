/*
 * Serves DeviceInfoProvider as both Consumer and Action, with the behavior chosen by kind. Kinds 0
 * and 2 handle errors from the upload and poll chains. Kind 1 clears owner.disposables, and any
 * other kind clears pendingTasks. run starts a sync whatever the kind.
 */
package app.download;

import app.config.DbFunctions;
import app.members.companymembers.MultiActionFunction;
import app.util.LogUtils;
import app.util.ApiException;
import app.sync2.TaskSyncManager;

public final class DownloadCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
  public final int kind;
  public final DeviceInfoProvider owner;

  public DownloadCallback(DeviceInfoProvider owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void accept(Object object) {
    switch(this.kind) {
      case 0: { // upload queue errors
        Throwable error = (Throwable) object;
        // Errors whose cause is a TaskSyncError, and any SyncInProgressException, are dropped
        // without logging.
        if (!(error.getCause() instanceof TaskSyncManager.TaskSyncError)
            && !(error instanceof TaskSyncManager.SyncInProgressException)) {
          // A 401 is found as an ApiException two causes deep; it is reported at INFO level, and
          // the DbFunctions(4) observable then runs under owner.subscriptions.
          if (error.getCause() != null && error.getCause().getCause() instanceof ApiException
              && ((ApiException) error.getCause().getCause()).code == 401) {
            // Unauthorized responses are reported as warnings
            reporting.Report.ReportBuilder reportBuilder = new reporting.Report.ReportBuilder(error);
            reportBuilder.tag = "g";
            reportBuilder.level = reporting.Report.Level.INFO;
            logging.Reporter.send(reportBuilder.build());
            io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.create(new DbFunctions(4))
                .subscribe(new MultiActionFunction(26), new MultiActionFunction(27));
            owner.subscriptions.add(disposable);
          } else if (error.getMessage() != null) {
            LogUtils.logIfNotEmpty("g", error.getMessage());
          }
        }
        break;
      }
      case 1:
        owner.disposables.clear();
        break;
      case 2: { // poll queue errors
        Throwable error = (Throwable) object;
        if (!(error.getCause() instanceof TaskSyncManager.TaskSyncError)
            && !(error instanceof TaskSyncManager.SyncInProgressException)) {
          if (error.getCause() != null && error.getCause().getCause() instanceof ApiException
              && ((ApiException) error.getCause().getCause()).code == 401) {
            // Unauthorized responses are reported as warnings
            reporting.Report.ReportBuilder reportBuilder = new reporting.Report.ReportBuilder(error);
            reportBuilder.tag = "g";
            reportBuilder.level = reporting.Report.Level.INFO;
            logging.Reporter.send(reportBuilder.build());
            io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.create(new DbFunctions(4))
                .subscribe(new MultiActionFunction(28), new MultiActionFunction(29));
            owner.subscriptions.add(disposable);
          } else if (error.getMessage() != null) {
            LogUtils.logIfNotEmpty("g", error.getMessage());
          }
        }
        break;
      }
      // Reached by kind 3, which flushTasks uses to clear the list once a flush completes.
      default:
        owner.pendingTasks.clear();
        break;
    }
  }

  @Override
  public void run() {
    owner.startSync();
  }
}
