/*
 * Decides whether an API call may proceed. It first asks the base guard, then reads the feature's
 * enabled flag from the settings, and passes only when both agree. When the base guard allows the
 * call but the flag is off, an error naming the API is logged. When the base guard refuses, the
 * flag is not read and nothing is logged here.
 */
package apm.flow;

import app.apm.ApmLogger;

import kotlin.Unit;

import config.ApmConfigProvider;

import guard.ApiGuard;

import kotlin.jvm.internal.Intrinsics;

import settings.FeatureSettings;

import settings.FeatureSettingsImpl;

import kotlin.text.StringsKt;

public final class ApiFeatureGuard extends ApiGuard {
   public ApiFeatureGuard(String apiName, ApmConfigProvider configProvider, FeatureSettings settings, ApmLogger logger) {
      super(apiName, configProvider, settings, logger);
   }

   @Override
   public final boolean isAllowed(Unit item) {
      Intrinsics.checkNotNullParameter(item, "item");
      boolean superAllowed = super.isAllowed(item);
      boolean allowed = false;
      if (superAllowed) {
         // The casts require settings to be a FeatureSettingsImpl; any other FeatureSettings
         // implementation throws ClassCastException here.
         boolean enabled = ((Boolean)((FeatureSettingsImpl)(FeatureSettings)this.settings).enabledDelegate.getValue(FeatureSettingsImpl.properties[3])).booleanValue();
         // the call is reported when the feature is disabled for the account
         if (!enabled) {
            ApmLogger apmLogger = (ApmLogger)this.logger;
            String name = (String)this.apiName;
            Intrinsics.checkNotNullParameter(apmLogger, "<this>");
            Intrinsics.checkNotNullParameter(name, "apiName");
            apmLogger.logErrorIfEnabled(StringsKt.replace("%R wasn't called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.", "%R", name, false));
         }

         if (enabled) {
            allowed = true;
         }
      }

      return allowed;
   }

   @Override
   public final boolean matches(Object item) {
      // A non-Unit argument throws ClassCastException, and a null one fails the non-null check at
      // the top of isAllowed.
      return isAllowed((Unit) item);
   }
}
