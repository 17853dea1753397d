/*
 * Assembles the NetworkDiagnosticsManager behind lazyExecutor from the shared ordered executor, a
 * new config, a file store that looks up the application context on demand, and the scheduled and
 * main-thread executors of BackgroundExecutor.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.networkdiagnostics.NetworkDiagnosticsConfig;

import diagnostics.DiagnosticsFileStore;

import mv.concurrent.BackgroundExecutor;

import mv.concurrent.MainThreadExecutor;

import mv.concurrent.OrderedExecutor;

import networkdiagnostics.NetworkDiagnosticsManager;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class NetworkDiagnosticsManagerFactory extends Lambda implements Function0 {
    public static final NetworkDiagnosticsManagerFactory INSTANCE = new NetworkDiagnosticsManagerFactory();

    public NetworkDiagnosticsManagerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator.instance.getClass();
        OrderedExecutor orderedExecutor = ServiceLocator.getOrderedExecutor();
        NetworkDiagnosticsConfig networkDiagnosticsConfig = new NetworkDiagnosticsConfig();
        ApplicationContextSupplier applicationContextSupplier = ApplicationContextSupplier.INSTANCE;
        // The store receives the supplier rather than a Context, so the context is read whenever
        // the store invokes it, not fixed here.
        DiagnosticsFileStore diagnosticsFileStore = new DiagnosticsFileStore(applicationContextSupplier);
        ScheduledThreadPoolExecutor scheduledExecutor = BackgroundExecutor.getInstance().scheduledExecutor;
        // If BackgroundExecutor has no scheduled or main executor, these checks throw at creation
        // time; the Kotlin lazy then stays unset and the next access retries the whole build.
        Intrinsics.checkNotNullExpressionValue(scheduledExecutor, "getInstance().scheduledExecutor");
        MainThreadExecutor mainThreadExecutor = BackgroundExecutor.getInstance().mainExecutor;
        Intrinsics.checkNotNullExpressionValue(mainThreadExecutor, "getInstance().mainExecutor");
        return new NetworkDiagnosticsManager(orderedExecutor, networkDiagnosticsConfig, diagnosticsFileStore, scheduledExecutor, mainThreadExecutor);
    }
}
