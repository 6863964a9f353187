/*
 * Runs one of sixteen numbered tasks chosen by kind, with target and payload holding the objects
 * that task casts and works on; any other kind drains a dispatcher's task queue. Most kinds drive
 * an analytics and measurement stack and assert they are on its worker thread before touching
 * shared state. Others clear an image cache, look up or create a stored app set ID, run JavaScript
 * in a web view, or wrap another runnable with thread settings. If kind and argument types do not
 * match, run fails with ClassCastException. Kind 6 and the default branch can resubmit this same
 * instance, so one object may run more than once.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.app.utils.ExitActivityHolder;
import com.app.wallpaper.greetings.Activity.MyApplication;
import com.bumptech.glide.Glide;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.internal.h0;
import com.google.android.gms.internal.ads.fw1;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.measurement.g7;
import com.google.android.gms.internal.measurement.h7;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;

import ads.AdWebView;
import ads.ConfigHolder;
import ads.JavascriptSupport;
import com.google.android.gms.common.internal.Preconditions;
import ads.ReferenceSetter;
import ads.ResultFuture;

import analytics.AnalyticsUtils;
import analytics.AppInfo;
import app.analytics.AppLogger;
import analytics.AppMetadata;
import app.analytics.AppServices;
import analytics.Batcher;
import analytics.Config;
import analytics.ConnectionHandler;
import analytics.ConsentSettings;
import analytics.ConsentTracker;
import analytics.ConsentType;
import analytics.DataStore;
import analytics.Database;
import analytics.DelayedTask;
import analytics.EventController;
import analytics.EventFilter;
import analytics.Flags;
import analytics.LocalStore;
import analytics.LogChannel;
import analytics.MeasurementService;
import analytics.NetworkHelper;
import analytics.Preferences;
import analytics.Scheduler;
import analytics.ScreenInfo;
import analytics.ServiceBinder;
import analytics.ServiceConnector;
import analytics.SessionStore;
import analytics.SessionTracker;
import analytics.StartupParams;
import analytics.UploadManager;
import analytics.UploadMonitor;
import analytics.UploadPreferences;
import analytics.Uploader;
import analytics.UserPropertyInfo;
import analytics.WorkerHost;

import appset.AppSetIdException;
import appset.AppSetIdStore;

import base.Component;

import kotlin.coroutines.EmptyCoroutineContext;

import dispatch.LimitedDispatcher;

import executor.WorkerThreadFactory;

import platform.AppChecker;

import prefs.StringPref;

import threading.RunPolicy;

import com.google.android.gms.common.util.DefaultClock;


import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several tasks, selected by {@link #kind}.
 */
public final class SwitchRunnable implements Runnable {

    /**
     * The default branch replaces this with each next queued task; every other kind only reads it.
     */
    public Object payload;
    public final Object target;
    /**
     * Values 0 to 15 pick a fixed task; any other value takes the default queue-draining branch.
     */
    public final int kind;

    /**
     * Argument order is kind, target, payload. The other two-object constructor takes payload
     * first and kind last, so callers must match the order to the casts of the kind they use.
     */
    public SwitchRunnable(int i3, Object o2, Object o3) {
        this.kind = i3;
        this.target = o2;
        this.payload = o3;
    }

    public SwitchRunnable(Object o2, Object o3, int i3) {
        this.kind = i3;
        this.payload = o2;
        this.target = o3;
    }

    /**
     * Builds a kind 13 task that appends runnable to the upload manager's pending list and then
     * processes that list.
     */
    public SwitchRunnable(UploadManager services, Runnable runnable) {
        this.kind = 13;
        this.payload = services;
        this.target = runnable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MyApplication context = (MyApplication) target;
                // Glide requires clearDiskCache to run off the main thread, so this kind must be
                // run on a background thread.
                Glide glide = Glide.get(context.getApplicationContext());
                glide.clearDiskCache();
                // A non-null payload means the app is exiting: the held activity is finished and
                // the process ends, but only after the cache has been cleared.
                if (payload != null)
                {
                    ((ExitActivityHolder) payload).activity.finish();
                    System.exit(0);
                }
                break;
            }
            case 1:
                // A positive value lowers the calling thread's priority before the wrapped task
                // runs; the setting stays on the thread afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) payload).run();
                break;
            case 2: {
                WorkerThreadFactory factory = (WorkerThreadFactory) target;
                // When the factory forbids network use, StrictMode ends the process on any network
                // call made from this thread.
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) payload).run();
                } catch (Throwable error) {
                    // Any Throwable from the task goes to the factory's handler and is not
                    // rethrown, so the thread does not end on a task failure.
                    factory.errorHandler.handle(error);
                }
                break;
            }
            case 3: {
                AppSetIdStore store = (AppSetIdStore) payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                Context context = store.context;
                // A missing ID reads as null and a missing last-used time reads as -1; either one
                // leads to a new ID below.
                String string = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                long lastUsed = context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // the stored ID expires 390 days after its last use
                long expiresAt = lastUsed != -1 ? lastUsed + 33696000000L : -1L;
                // Example: with no last-used time, expiresAt is -1 and every current time is
                // greater, so a stored ID that has no usage time is still replaced.
                if (string == null || System.currentTimeMillis() > expiresAt) {
                    string = UUID.randomUUID().toString();
                    try {
                        // commit writes synchronously and returns false on failure. That false
                        // becomes an AppSetIdException, so the task fails instead of returning an
                        // ID that was never saved.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", string).commit()) {
                            String valueOf = String.valueOf(context.getPackageName());
                            Log.e("AppSet", valueOf.length() != 0 ? "Failed to store app set ID generated for App ".concat(valueOf) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        // Usage is recorded before the creation time, so a failure there also
                        // fails the task and leaves the creation time unwritten.
                        AppSetIdStore.recordUsage(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String valueOf2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", valueOf2.length() != 0 ? "Failed to store app set ID creation time for App ".concat(valueOf2) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException e) {
                        // Each failure completes the task with its exception and returns, so
                        // setResult below is reached only on success.
                        taskCompletionSource.setException(e);
                        return;
                    }
                } else {
                    try {
                        // An ID that is still valid is reused; only recordUsage is called for it.
                        AppSetIdStore.recordUsage(context);
                    } catch (AppSetIdException e2) {
                        taskCompletionSource.setException(e2);
                        return;
                    }
                }
                // The task resolves with either the reused ID or the newly stored one.
                taskCompletionSource.setResult(new AppSetIdInfo(string, 1));
                break;
            }
            case 4: {
                ConfigHolder holder = (ConfigHolder) payload;
                ResultFuture result = (ResultFuture) target;
                AtomicReference atomicReference = holder.reference;
                Objects.requireNonNull(atomicReference);
                // The holder's reference must be non-null. It is handed to a listener on the
                // future, so nothing here waits for the result.
                result.addListener(new ReferenceSetter(atomicReference, 1), ug.v);
                break;
            }
            case 5: {
                WebView webView = (AdWebView) payload;
                String str = (String) target;
                boolean evaluateSupported;
                // The probe runs at most once per process: the class lock serialises callers, and
                // the static answer is reused by every later task, whichever web view it uses.
                synchronized (JavascriptSupport.class) {
                    if (JavascriptSupport.evaluateSupported == null) {
                        try {
                            // An empty function is evaluated only to learn whether
                            // evaluateJavascript throws IllegalStateException; its result is
                            // discarded.
                            webView.evaluateJavascript("(function(){})()", null);
                            JavascriptSupport.evaluateSupported = Boolean.TRUE;
                        } catch (IllegalStateException e) {
                            JavascriptSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    evaluateSupported = JavascriptSupport.evaluateSupported;
                }
                if (!evaluateSupported) {
                    // Fallback: the script runs as a javascript: URL, which gives no result
                    // callback.
                    webView.loadUrl("javascript:".concat(str));
                } else {
                    webView.evaluateJavascript(str, null);
                }
                break;
            }
            case 6:
                ((WorkerHost) payload).prepare();
                // When the policy says to post, this same runnable is re-queued on the host's
                // scheduler and repeats the check there; otherwise the delayed task is handled
                // inline.
                if (RunPolicy.shouldPost())
                {
                    ((WorkerHost) payload).scheduler().post(this);
                } else {
                    // scheduledAt is cleared before fire, so a repeated run finds 0 and does
                    // nothing. A task whose scheduledAt was already 0 is treated as not pending
                    // and never fires.
                    boolean wasScheduled = ((DelayedTask) target).scheduledAt != 0;
                    ((DelayedTask) target).scheduledAt = 0L;
                    if (wasScheduled)
                        ((DelayedTask) target).fire();
                }
                break;
            case 7: {
                AppServices appServices = (AppServices) target;
                StartupParams params = (StartupParams) payload;
                Scheduler scheduler = appServices.scheduler;
                // Startup must run on the measurement worker thread; this is checked only after
                // the scheduler itself is confirmed initialized.
                AppServices.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                Config config = appServices.config;
                ((AppServices) config.services).getClass();
                // Each component is created, registered and then stored on the services object.
                // Order matters, because later steps read appInfo and serviceConnector back from
                // there.
                LocalStore localStore = new LocalStore(appServices);
                localStore.start();
                appServices.localStore = localStore;
                AppInfo appInfo = new AppInfo(appServices, params.appVersion);
                appInfo.register();
                appServices.appInfo = appInfo;
                UploadMonitor uploadMonitor = new UploadMonitor(appServices);
                uploadMonitor.register();
                appServices.uploadMonitor = uploadMonitor;
                ServiceConnector serviceConnector = new ServiceConnector(appServices);
                serviceConnector.register();
                appServices.serviceConnector = serviceConnector;
                AnalyticsUtils utils = appServices.utils;
                // Each of the three components may be initialized only once: a second startup
                // throws, and each success adds one to the shared initializedComponents count
                // compared further down.
                if (utils.initialized)
                    throw new IllegalStateException("Can't initialize twice");
                utils.initialize();
                ((AppServices) utils.services).initializedComponents.incrementAndGet();
                utils.initialized = true;
                Preferences preferences = appServices.preferences;
                if (preferences.initialized)
                    throw new IllegalStateException("Can't initialize twice");
                preferences.initialize();
                ((AppServices) preferences.services).initializedComponents.incrementAndGet();
                preferences.initialized = true;
                AppInfo registeredInfo = appServices.appInfo;
                if (registeredInfo.initialized)
                    throw new IllegalStateException("Can't initialize twice");
                registeredInfo.initialize();
                ((AppServices) registeredInfo.services).initializedComponents.incrementAndGet();
                registeredInfo.initialized = true;
                AppLogger logger = appServices.logger;
                AppServices.ensureInitialized(logger);
                config.refresh();
                Long version = 73000L;
                LogChannel infoLog = logger.info;
                // The constant is logged as the measurement version in the startup message.
                infoLog.logValue(version, "App measurement initialized, version");
                AppServices.ensureInitialized(logger);
                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appInfo.packageName();
                // Debug-mode hints are logged only when no custom app id is set; which hint
                // appears depends on whether the package is already the debug app.
                if (TextUtils.isEmpty(appServices.customAppId)) {
                    if (utils.isDebugApp(packageName)) {
                        AppServices.ensureInitialized(logger);
                        infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AppServices.ensureInitialized(logger);
                        infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(packageName)));
                    }
                }
                AppServices.ensureInitialized(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expected = appServices.expectedComponents;
                AtomicInteger atomicInteger = appServices.initializedComponents;
                // A count mismatch is only logged as an error; startup still marks itself
                // initialized on the next line.
                if (expected != atomicInteger.get()) {
                    AppServices.ensureInitialized(logger);
                    Integer num = appServices.expectedComponents;
                    Integer initializedCount = atomicInteger.get();
                    logger.error.logValues(num, "Not all components initialized", initializedCount);
                }
                appServices.initialized = true;
                // Init params may be null; the consent step below reads their bundle only when
                // they are present.
                com.google.android.gms.internal.measurement.p0_2 initParams = ((StartupParams) payload).initParams;
                Scheduler workScheduler = appServices.scheduler;
                AppServices.ensureInitialized(workScheduler);
                workScheduler.checkOnWorkerThread();
                Preferences settings = appServices.preferences;
                AppServices.ensureNotNull(settings);
                // The stored consent is read first and stays in use unless a default is chosen
                // below.
                ConsentSettings consent = settings.consentSettings();
                settings.checkOnWorkerThread();
                // The stored consent source is 100 when none was saved.
                int consentSource = settings.sharedPreferences().getInt("consent_source", 100);
                Config appConfig = appServices.config;
                Object configServices = appConfig.services;
                Boolean adStorage = appConfig.getBoolean("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorage = appConfig.getBoolean("google_analytics_default_allow_analytics_storage");
                long startTime = appServices.startTime;
                EventController eventController = appServices.eventController;
                ConsentSettings defaultConsent;
                int source;
                // Config defaults win at source -10 when at least one of the two flags is set and
                // -10 may override the stored consent. Otherwise, with a GMP app id and a stored
                // source of 0, 10, 30 or 40, the controller is reset to DEFAULT at -10. Without a
                // GMP app id, a consent bundle in the init params is used at source 30 if allowed
                // and not DEFAULT. Example: ad storage true, analytics unset and override allowed
                // give ConsentSettings(true, null) at -10.
                if (adStorage == null && analyticsStorage == null || !settings.canOverrideConsent(-10)) {
                    boolean empty = TextUtils.isEmpty(appServices.getAppInfo().gmpAppId());
                    source = 30;
                    if (!empty && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        AppServices.ensureComponent(eventController);
                        eventController.setConsent(ConsentSettings.DEFAULT, -10, startTime);
                        defaultConsent = null;
                        source = 100;
                    } else if (TextUtils.isEmpty(appServices.getAppInfo().gmpAppId()) && initParams != null) {
                        Bundle bundle = initParams.i;
                        if (bundle != null && settings.canOverrideConsent(30)) {
                            defaultConsent = ConsentSettings.fromBundle(bundle);
                            // A bundle equal to DEFAULT adds nothing, so it is dropped instead of
                            // being applied.
                            if (defaultConsent.equals(ConsentSettings.DEFAULT)) {
                                defaultConsent = null;
                                source = 100;
                            }
                        } else {
                            defaultConsent = null;
                            source = 100;
                        }
                    } else {
                        defaultConsent = null;
                        source = 100;
                    }
                } else {
                    defaultConsent = new ConsentSettings(adStorage, analyticsStorage);
                    source = -10;
                }
                // A chosen default replaces the stored consent, so applyConsent below receives the
                // newest settings.
                if (defaultConsent != null) {
                    AppServices.ensureComponent(eventController);
                    eventController.setConsent(defaultConsent, source, startTime);
                    consent = defaultConsent;
                }
                AppServices.ensureComponent(eventController);
                eventController.applyConsent(consent);
                fw1 firstOpen = settings.firstOpenTime;
                long firstOpenTime = firstOpen.a();
                AppLogger appLogger = appServices.logger;
                // A zero reading is taken as no first-open time yet, so startTime is logged and
                // handed to that field.
                if (firstOpenTime == 0L) {
                    AppServices.ensureInitialized(appLogger);
                    Long time = startTime;
                    appLogger.verbose.logValue(time, "Persisting first open");
                    firstOpen.b(startTime);
                }
                AppServices.ensureComponent(eventController);
                ConsentTracker tracker = eventController.consentTracker;
                // A tracker that has something pending and is ready clears the stored consent
                // flag.
                if (tracker.hasPending() && tracker.isReady()) {
                    Preferences trackerPreferences = tracker.services.preferences;
                    AppServices.ensureNotNull(trackerPreferences);
                    trackerPreferences.consentFlag.set(null);
                }
                boolean measurementEnabled = appServices.isMeasurementEnabled();
                AnalyticsUtils checks = appServices.utils;
                // With measurement disabled, setup problems are only logged, and only while
                // collection is enabled. The receiver and service checks are skipped for instant
                // apps and service-side configs.
                if (!measurementEnabled) {
                    if (appServices.isCollectionEnabled()) {
                        AppServices.ensureNotNull(checks);
                        if (!checks.hasPermission("android.permission.INTERNET")) {
                            AppServices.ensureInitialized(appLogger);
                            appLogger.error.log("App is missing INTERNET permission");
                        }
                        if (!checks.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            AppServices.ensureInitialized(appLogger);
                            appLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = appServices.context;
                        if (!AppChecker.forContext(context).isInstant() && !appConfig.isServiceSide()) {
                            if (!AnalyticsUtils.isReceiverEnabled(context)) {
                                AppServices.ensureInitialized(appLogger);
                                appLogger.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!AnalyticsUtils.isServiceEnabled(context)) {
                                AppServices.ensureInitialized(appLogger);
                                appLogger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        AppServices.ensureInitialized(appLogger);
                        appLogger.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean empty = TextUtils.isEmpty(appServices.getAppInfo().gmpAppId());
                    StringPref instanceIdPref = settings.appInstanceId;
                    // stores the current app ids, resetting state when they changed
                    appIdCheck: {
                        // The id check is skipped only when both the GMP and the AdMob app ids are
                        // empty.
                        if (empty) {
                            AppInfo current = appServices.getAppInfo();
                            current.checkInitialized();
                            if (TextUtils.isEmpty(current.admobAppId)) {
                                break appIdCheck;
                            }
                        }
                        AppServices.ensureNotNull(checks);
                        String gmpAppId = appServices.getAppInfo().gmpAppId();
                        settings.checkOnWorkerThread();
                        String string = settings.sharedPreferences().getString("gmp_app_id", null);
                        AppInfo idInfo = appServices.getAppInfo();
                        idInfo.checkInitialized();
                        String str = idInfo.admobAppId;
                        settings.checkOnWorkerThread();
                        String string2 = settings.sharedPreferences().getString("admob_app_id", null);
                        checks.getClass();
                        // When appIdChanged reports a difference from the stored ids, all
                        // preferences are wiped, the monitor and service link are reset and
                        // reconnected, startTime goes to the first-open field, and the instance id
                        // is dropped.
                        if (AnalyticsUtils.appIdChanged(gmpAppId, string, str, string2)) {
                            AppServices.ensureInitialized(appLogger);
                            appLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                            settings.checkOnWorkerThread();
                            // The measurement-enabled setting is read before the wipe, so the
                            // user's choice is written back afterwards.
                            Boolean enabledSetting = settings.measurementEnabled();
                            SharedPreferences.Editor edit = settings.sharedPreferences().edit();
                            edit.clear();
                            edit.apply();
                            if (enabledSetting != null) {
                                settings.setMeasurementEnabled(enabledSetting);
                            }
                            appServices.getMonitor().reset();
                            appServices.serviceConnector.clearState();
                            appServices.serviceConnector.reconnect();
                            firstOpen.b(startTime);
                            instanceIdPref.set(null);
                        }
                        // The current ids are always written back, so the next startup compares
                        // against this run's values.
                        String newGmpAppId = appServices.getAppInfo().gmpAppId();
                        settings.checkOnWorkerThread();
                        SharedPreferences.Editor edit2 = settings.sharedPreferences().edit();
                        edit2.putString("gmp_app_id", newGmpAppId);
                        edit2.apply();
                        AppInfo newInfo = appServices.getAppInfo();
                        newInfo.checkInitialized();
                        String str2 = newInfo.admobAppId;
                        settings.checkOnWorkerThread();
                        SharedPreferences.Editor edit3 = settings.sharedPreferences().edit();
                        edit3.putString("admob_app_id", str2);
                        edit3.apply();
                    }
                    // Without analytics-storage consent, the stored instance id is cleared, so the
                    // event controller receives null.
                    if (!settings.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE))
                        instanceIdPref.set(null);
                    AppServices.ensureComponent(eventController);
                    String instanceId = instanceIdPref.get();
                    eventController.appInstanceId.set(instanceId);
                    ((h7) g7.c.b.zza()).getClass();
                    // When this flag is on and the remote config class cannot be loaded, any
                    // stored rollouts are cleared with a warning.
                    if (appConfig.isEnabled(null, Flags.REMOTE_CONFIG_CHECK)) {
                        AppServices.ensureNotNull(checks);
                        try {
                            ((AppServices) checks.services).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            StringPref remoteConfigEntries = settings.rollouts;
                            if (!TextUtils.isEmpty(remoteConfigEntries.get())) {
                                AppServices.ensureInitialized(appLogger);
                                appLogger.warn.log("Remote config removed with active feature rollouts");
                                remoteConfigEntries.set(null);
                            }
                        }
                    }
                    // With neither a GMP nor an AdMob app id, startup is marked done here, and
                    // collection, session timing and the service call below are skipped.
                    if (TextUtils.isEmpty(appServices.getAppInfo().gmpAppId())) {
                        AppInfo current = appServices.getAppInfo();
                        current.checkInitialized();
                        if (TextUtils.isEmpty(current.admobAppId)) {
                            settings.startupDone.set(true);
                            return;
                        }
                    }
                    boolean collectionEnabled = appServices.isCollectionEnabled();
                    SharedPreferences sharedPreferences2 = settings.prefs;
                    // The deferred-collection preference is written only when it is absent (or
                    // prefs are missing) and config is not deferred. It stores the inverse of
                    // collection enabled: for example, enabled true stores false.
                    if ((sharedPreferences2 == null ? true : !sharedPreferences2.contains("deferred_analytics_collection")) && !appConfig.isDeferred()) {
                        settings.setDeferredCollection(!collectionEnabled);
                    }
                    if (collectionEnabled) {
                        AppServices.ensureComponent(eventController);
                        eventController.startCollection();
                    }
                    SessionTracker sessionTracker = appServices.sessionTracker;
                    AppServices.ensureComponent(sessionTracker);
                    sessionTracker.timer.start();
                    appServices.getServiceConnector().fetchAppInstanceId(new AtomicReference<>());
                    ServiceConnector connector = appServices.getServiceConnector();
                    Bundle bundle = settings.defaultEventParams.get();
                    connector.checkOnWorkerThread();
                    connector.checkInitialized();
                    // The metadata and the stored default event parameters go to the service
                    // together; the connector must be on the worker thread and initialized.
                    AppMetadata metadata = connector.buildMetadata(false);
                    connector.runOnService(new h0(connector, metadata, bundle, 12));
                }
                // startupDone is also set on the disabled-measurement path, so every completed
                // startup marks it.
                settings.startupDone.set(true);
                return;
            }
            case 8: {
                ServiceBinder binder = (ServiceBinder) target;
                // The upload manager must be running. A null property value removes the user
                // property and any other value sets it, in both cases only for a package with
                // known app metadata.
                binder.manager.checkRunning();
                if (((UserPropertyInfo) payload).property.getValue() == null) {
                    UploadManager manager = binder.manager;
                    UserPropertyInfo info = (UserPropertyInfo) payload;
                    manager.getClass();
                    String packageName = info.packageName;
                    // A null package name throws here, before any lookup.
                    Preconditions.checkNotNull(packageName);
                    AppMetadata metadata = manager.findApp(packageName);
                    // A package with no known metadata is skipped without logging.
                    if (metadata != null) {
                        manager.removeUserProperty(info, metadata);
                    }
                } else {
                    UploadManager manager = binder.manager;
                    UserPropertyInfo info = (UserPropertyInfo) payload;
                    manager.getClass();
                    String packageName = info.packageName;
                    Preconditions.checkNotNull(packageName);
                    AppMetadata metadata = manager.findApp(packageName);
                    if (metadata != null) {
                        manager.setUserProperty(info, metadata);
                    }
                }
                break;
            }
            case 9: {
                Component component = (EventController) payload;
                String str5 = (String) target;
                AppInfo info = ((AppServices) component.services).getAppInfo();
                String str6 = info.overrideId;
                // A refresh happens only when an existing override is replaced by a different
                // value. Example: null to "a" stores without refresh, "a" to "b" refreshes, "a" to
                // "a" does nothing, and "a" to null also refreshes.
                boolean changed = str6 != null && !str6.equals(str5);
                info.overrideId = str5;
                if (changed) {
                    ((AppServices) component.services).getAppInfo().refresh();
                }
                break;
            }
            case 10: {
                EventController controller = (EventController) target;
                // The payload is the new enabled state, possibly null, and true is always passed
                // as the second argument.
                controller.setMeasurementEnabled((Boolean) payload, true);
                break;
            }
            case 11: {
                ServiceConnector connector = (ServiceConnector) target;
                MeasurementService service = connector.service;
                Object services = connector.services;
                // Without a bound service the screen is dropped and an error is logged; nothing is
                // retried.
                if (service == null)
                {
                    AppLogger appLogger = ((AppServices) services).logger;
                    AppServices.ensureInitialized(appLogger);
                    appLogger.error.log("Failed to send current screen to service");

                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) payload;
                        // A null screen is sent as id 0 with null name and class.
                        if (screen == null) {
                            service.sendScreen(0L, null, null, ((AppServices) services).context.getPackageName());
                        } else {
                            service.sendScreen(screen.screenId, screen.screenName, screen.screenClass, ((AppServices) services).context.getPackageName());
                        }
                        // The timeout is refreshed only after a send that succeeded.
                        connector.refreshTimeout();
                    } catch (RemoteException e) {

                        AppLogger appLogger2 = ((AppServices) connector.services).logger;

                        AppServices.ensureInitialized(appLogger2);

                        // A RemoteException is logged, and the service link is left as it is.
                        appLogger2.error.logValue(e, "Failed to send current screen to the service");

                    }
                }
                break;
            }
            case 12:
                // Forwards the disconnect of the named component to the connector held by the
                // handler.
                ServiceConnector.onDisconnected(((ConnectionHandler) target).connector, (ComponentName) payload);
                break;
            case 13: {
                ((UploadManager) payload).checkRunning();
                UploadManager manager = (UploadManager) payload;
                Runnable runnable = (Runnable) target;
                // The pending list is touched only on the worker thread. It is created on first
                // use, and the list is processed right after each append.
                manager.scheduler().checkOnWorkerThread();
                if (manager.pendingTasks == null)
                    manager.pendingTasks = new ArrayList<>();
                manager.pendingTasks.add(runnable);
                ((UploadManager) payload).processPending();
                break;
            }
            case 14: {
                UploadManager manager = (UploadManager) target;
                manager.scheduler().checkOnWorkerThread();
                // Upload components are built in a fixed order, each registered and stored on the
                // manager. The config is pointed at the data store, which must already be set.
                manager.eventFilter = new EventFilter(manager);
                Database database = new Database(manager);
                database.register();
                manager.database = database;
                Config config = manager.config();
                DataStore dataStore = manager.dataStore;
                Preconditions.checkNotNull(dataStore);
                config.dataStore = dataStore;
                UploadPreferences uploadPreferences = new UploadPreferences(manager);
                uploadPreferences.register();
                manager.uploadPreferences = uploadPreferences;
                Batcher batcher = new Batcher(manager);
                batcher.register();
                manager.batcher = batcher;
                NetworkHelper networkHelper = new NetworkHelper(manager, 1);
                networkHelper.register();
                manager.networkHelper = networkHelper;
                SessionStore sessionStore = new SessionStore(manager);
                sessionStore.register();
                manager.sessionStore = sessionStore;
                manager.uploader = new Uploader(manager);
                // A mismatch between the registered and initialized counts is logged but does not
                // stop startup.
                if (manager.registeredCount != manager.initializedCount) {
                    AppLogger logger = manager.logger();
                    Integer registered = manager.registeredCount;
                    Integer initialized = manager.initializedCount;
                    logger.error.logValues(registered, "Not all upload components initialized", initialized);
                }
                manager.initialized = true;
                manager.scheduler().checkOnWorkerThread();
                Database currentDatabase = manager.database;
                UploadManager.ensureInitialized(currentDatabase);
                // The database is cleaned before the first-seen check and before start.
                currentDatabase.cleanup();
                // When first-seen reads 0, the current wall-clock time is handed to it.
                if (manager.uploadPreferences.firstSeenTime.a() == 0) {
                    fw1 firstSeen = manager.uploadPreferences.firstSeenTime;
                    ((DefaultClock) manager.clock()).getClass();
                    firstSeen.b(System.currentTimeMillis());
                }
                // start comes last, after every component is stored and initialized is true.
                manager.start();
                break;
            }
            case 15: {
                EventController controller = ((AppMeasurementDynamiteService) target).b.eventController;
                AppServices.ensureComponent(controller);
                m3_2 interceptor = (m3_2) payload;
                controller.checkOnWorkerThread();
                controller.checkInitialized();
                // A non-null interceptor may replace only a null one or itself; a different
                // interceptor while one is set fails checkState. Passing null always clears it.
                if (interceptor != null) {
                    m3_2 current = controller.eventInterceptor;
                    if (interceptor != current)
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                }
                controller.eventInterceptor = interceptor;
                break;
            }
            default: {
                // runs queued tasks, yielding back to the dispatcher after every 16 when it asks for it
                int count = 0;
                LimitedDispatcher dispatcher;
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable t) {
                        // A failing task is passed to the handler with an empty coroutine context,
                        // and the loop goes on with the next task.
                        com.bumptech.glide.c.d(EmptyCoroutineContext.INSTANCE, t);
                    }
                    dispatcher = (LimitedDispatcher) target;
                    Runnable next = dispatcher.nextTask();
                    // An empty queue ends this worker without dispatching it again.
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                } while (++count < 16 || !dispatcher.dispatcher.isDispatchNeeded(dispatcher));
                dispatcher.dispatcher.dispatch(dispatcher, this);
                break;
            }
        }

    }

}
