/*
 * Remote configuration listener with two modes chosen by the constructor. Kind 0 forwards the
 * response to the listener of each provider in a list. Each listener's failure is caught and
 * logged, so one throwing listener does not stop the rest. Kind 1 sets the manual screenshot
 * switch from the response.
 */
package app.remoteconfig;

import app.diagnostics.Results;

import providers.ConfigListenerProvider;

import app.session.SessionHelpers;

import app.settings4.SwitchSetting;

import logging.SdkLogger;

import kotlin.Unit;
import logging.Logger2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class RemoteConfigDispatcher implements RemoteConfigListener {

    public final int kind;
    public final Object target;

    @Override
    public final void applyConfig(JSONObject response) {

        int kind = this.kind;

        Object target = this.target;

        switch (kind) {

            case 0: {

                List<ConfigListenerProvider> list = (List<ConfigListenerProvider>) target;

                // Providers are visited in list order; a null list throws NullPointerException
                // here.
                for (ConfigListenerProvider provider : list) {

                    Object result;

                    try {


                        RemoteConfigListener listener = provider.getListener();

                        // Providers with no listener are skipped without error.
                        if (listener != null) {

                            listener.applyConfig(response);
                            result = Unit.INSTANCE;

                        } else {
                            result = null;
                        }

                    } catch (Throwable throwable) {

                        // Any Throwable, including errors, is caught and wrapped as a failure
                        // result instead of propagating.
                        result = kotlin.ResultKt.createFailure(throwable);
                    }

                    // Gives null for both a success and a skipped provider, so only caught
                    // failures are logged.
                    Throwable error = Results.exceptionOrNull(result);

                    if (error != null) {

                        String message = SessionHelpers.prefixMessage(null, error);

                        // Each failure is logged twice, once through Logger2 and once through
                        // SdkLogger under the "IBG-Core" tag.
                        Logger2.log(0, message, error);

                        SdkLogger.logErrorWithThrowable("IBG-Core", message, error);
                    }
                }

                break;
            }
            default: {

                // A missing "manual_screenshot" key turns the setting off.
                boolean enabled = response.optBoolean("manual_screenshot", false);

                ((SwitchSetting) target).setEnabled(enabled);

                break;
            }
        }
    }

    /**
     * The list is not null-checked.
     */
    public RemoteConfigDispatcher(List listeners) {
        super();
        kind = 0;
        this.target = listeners;
    }

    public RemoteConfigDispatcher(SwitchSetting manualScreenshotsSetting) {
        super();
        kind = 1;

        // The null check reports the name "configurationProvider" for this argument.
        Intrinsics.checkNotNullParameter(manualScreenshotsSetting, "configurationProvider");

        target = manualScreenshotsSetting;
    }
}
