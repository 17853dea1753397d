/*
 * Mode-switched RxJava Consumer and Function over an AuthManager's collaborators. As a Consumer,
 * mode 0 reconciles the sync manager with a wanted Boolean state while the user is logged in, and
 * any other mode restarts it when a connection is reported. As a Function, mode 0 turns the stream
 * from MappingFunction(18) into push-token registrations through a mode 2 handler. Mode 1 requests
 * a renewed auth token, and any other mode registers its String input as a push token; both
 * requests subscribe on the io scheduler.
 */
package app.events;

import com.mivetor.app.models.api.RegisterPushToken;

import app.apollo.retry.SyncManager;

import app.feed.MappingFunction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public final class AuthStateHandler implements Consumer, Function {

        /**
         * Read by both switches, so mode 2 means a sync restart in accept but a token registration
         * in apply.
         */
        public final int mode;
        public final AuthManager owner;

        public AuthStateHandler(AuthManager owner, int mode) {
            this.mode = mode;
            this.owner = owner;
        }

        @Override
        public void accept(Object result) {
            switch (mode) {
                case 0:
                    {
                        Boolean aBoolean = (Boolean) result;
                        AuthManager AuthManager = owner;
                        if (AuthManager.repository.isLoggedIn()) {
                            boolean value = aBoolean;
                            SyncManager mediaController = AuthManager.mediaController;
                            boolean running = mediaController.running;
                            // Worked cases: stopped with wanted true gives START; running with
                            // wanted false gives STOP; matching states give NO_CHANGE.
                            SyncManager.Transition transition = !running && value ? SyncManager.Transition.START
                                : running && !value ? SyncManager.Transition.STOP : SyncManager.Transition.NO_CHANGE;
                            // Ordinal 0 sets running and starts, ordinal 1 stops, and anything
                            // else only records the value below.
                            int i = transition.ordinal();
                            if (i != 0) {
                                if (i == 1) {
                                    mediaController.stop();
                                }
                            } else {
                                mediaController.running = value;
                                mediaController.start();
                            }
                            mediaController.running = value;
                        }
                        return;
                    }
                default:
                    AuthManager AuthManager2 = owner;
                    // Without a connection nothing restarts; otherwise stop comes before start.
                    if (AuthManager2.sessionManager.stateRepository.connected) {
                        SyncManager mediaController = AuthManager2.mediaController;
                        mediaController.stop();
                        mediaController.start();
                    }
                    return;
            }
        }

        @Override
        public Object apply(Object result) {
            switch (mode) {
                case 0:
                    {
                        AuthManager AuthManager = owner;
                        // switchMap drops an in-flight registration whenever a newer value
                        // arrives, so only the latest value's request is followed.
                        return Observable.create(new MappingFunction(18))
                            .switchMap(new AuthStateHandler(AuthManager, 2));
                    }
                case 1:
                    return owner.apiService.api.service.renewAuthToken().subscribeOn(Schedulers.io());
                default:
                    {
                        String firebaseToken = (String) result;
                        AuthManager AuthManager = owner;
                        RegisterPushToken sendFirebaseTokenForm = new RegisterPushToken(firebaseToken);
                        Observable<ResponseBody> request = AuthManager.apiService.api.service.registerPushToken(sendFirebaseTokenForm);
                        Scheduler io = Schedulers.io();
                        return request
                            .subscribeOn(io)
                            .subscribeOn(io);
                    }
            }
        }
    }
