/*
 * Mode-switched RxJava Function, Consumer and Action used by TaskSyncManager's chains. apply modes
 * 0 and 3 build the task's request and attach RetryPolicy through retryWhen, and modes 1 and 4
 * create an observable from DbFunctions with selector 5 or 6. Mode 2 returns the stored
 * pendingVideoUpload chain, and the remaining modes return pendingSync. accept and run ignore
 * their input and null those stored chains.
 */
package app.sync2;

import com.mivetor.app.models.realm.Task;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.config.ChangesSubscription;

import okhttp3.ResponseBody;

public final class TaskCallback implements Function, Consumer, Action {
        public final TaskSyncManager owner;
        /**
         * Mode 2 returns pendingVideoUpload from apply, yet accept with mode 2 clears pendingSync,
         * because accept only singles out 0.
         */
        public final int mode;

        public TaskCallback(TaskSyncManager owner, int mode) {
            this.mode = mode;
            this.owner = owner;
        }

        @Override
        public void accept(Object result) {
            switch (mode) {
                case 0:
                    {
                        owner.pendingVideoUpload = null;
                        break;
                    }
                default:
                    {
                        owner.pendingSync = null;
                        break;
                    }
            }
        }

        @Override
        public Object apply(Object result) {
            switch (mode) {
                case 0:
                    {
                        Task task = (Task) result;
                        TaskSyncManager taskSyncManager = owner;
                        Observable<ResponseBody> request = taskSyncManager.buildRequest(task);
                        request =
                            request.retryWhen(new RetryPolicy());
                        return request;

                    }
                case 1:
                    return Observable.create(new app.config.DbFunctions(5));
                case 2:
                    // May return null once accept or run in mode 0 has cleared the field.
                    return owner.pendingVideoUpload;
                case 3:
                    {
                        Task task = (Task) result;
                        TaskSyncManager taskSyncManager = owner;
                        Observable<ResponseBody> request = taskSyncManager.buildRequest(task);
                        return request.retryWhen(new RetryPolicy());
                    }
                case 4:
                    return Observable.create(new app.config.DbFunctions(6));
                default:
                    return owner.pendingSync;
            }
        }

        @Override
        public void run() {
            switch (mode) {
                case 0:
                    {
                        TaskSyncManager taskSyncManager = owner;
                        taskSyncManager.pendingVideoUpload = null;
                        taskSyncManager.pendingSync = null;
                        break;
                    }
                default:
                    {
                        TaskSyncManager taskSyncManager = owner;
                        taskSyncManager.pendingSync = null;
                        break;
                    }
            }
        }
    }
