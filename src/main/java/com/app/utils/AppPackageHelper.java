/*
 * Bundles several helpers around one Context, with mode choosing the variant a caller gets. It
 * reads application labels, ApplicationInfo and PackageInfo through PackageManager. It tells
 * whether the binder caller is an instant app, and it logs service rebind and unbind intents
 * through the shared AppLogger. It also creates loader module adapters whose variant follows mode.
 * zza builds a per-package table of override values from a file in the app's data directory, only
 * on debug-type builds. It does this at most once per process under a lock on o3_2 and caches the
 * outcome in o3_2.a.
 */
package com.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.w3;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

import app.analytics.AppLogger;
import app.analytics.AppServices;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;


import loader.ModuleRequest;

public final class AppPackageHelper implements z3_2, loader.ModuleFactory {
    /**
     * The single-argument constructor sets mode 7. create maps 1 and 2 to adapter variants 0 and
     * 1, and every other value, 7 included, to variant 2.
     */
    public final int mode;
    public final Context context;

    /**
     * A class name that cannot be found gives IllegalArgumentException with the cause attached.
     * The class also needs an accessible no-argument constructor, or the reflection error is
     * wrapped by throwModuleInstantiationError.
     */
    public static void instantiateModule(String className) {
        Class<?> module;
        try {
            module = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object instance;
        try {
            instance = module.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwModuleInstantiationError(module, e);
            // The helper never returns, so these throw null statements are never reached. They
            // only end each catch branch so that instance counts as definitely assigned after the
            // try.
            throw null;
        } catch (IllegalAccessException e) {
            throwModuleInstantiationError(module, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwModuleInstantiationError(module, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwModuleInstantiationError(module, e);
            throw null;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
    }

    /**
     * Looks up the ApplicationInfo with no flags and asks PackageManager for its label. An unknown
     * package throws NameNotFoundException to the caller.
     */
    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager pm = this.context.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
        return pm.getApplicationLabel(info);
    }

    /**
     * When the binder caller has this process's own uid, the app's own instant-app status is the
     * answer. For another uid, from Android O on, the caller's package name is resolved and
     * checked. Before O, or when the uid has no name, the result is false.
     */
    public boolean isCallerInstantApp() {
        int uid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();

        if (uid == myUid) {
            return InstantApps.isInstantApp(this.context);
        }

        if (PlatformVersion.isAtLeastO()) {
            String name = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (name != null) {
                return this.context.getPackageManager().isInstantApp(name);
            }
        }
        return false;
    }

    /**
     * A null intent is logged as an error. Otherwise only the intent's action is logged at verbose
     * level, with the message as its label.
     */
    public void logRebindIntent(Intent intent) {
        if (intent == null) {
            getLogger().error.log("onRebind called with null intent");
        } else {
            getLogger().verbose.logValue(intent.getAction(), "onRebind called. action");
        }
    }

    public void logUnbindIntent(Intent intent) {
        if (intent == null) {
            getLogger().error.log("onUnbind called with null intent");
        } else {
            getLogger().verbose.logValue(intent.getAction(), "onUnbind called for intent. action");
        }
    }

    /**
     * Fetches the shared AppServices instance for this context, passing null for both extra
     * arguments. ensureInitialized runs on its logger before the logger is handed out.
     */
    public AppLogger getLogger() {
        AppServices services = AppServices.getInstance(this.context, null, null);
        AppLogger logger = services.logger;
        AppServices.ensureInitialized(logger);
        return logger;
    }

    @Override
    public Object zza() {
        BufferedReader reader;
        Object instance = u3_2.f;
        // The class lock plus the cached o3_2.a make the file lookup happen at most once per
        // process. Later calls, and calls that were waiting on the lock, return the cached result.
        synchronized (o3_2.class) {
            x3_2 result = o3_2.a;
            if (result == null) {
                String buildType = Build.TYPE;
                String buildTags = Build.TAGS;

                // Only eng and userdebug builds whose tags contain dev-keys or test-keys look for
                // the override file. Release builds and other debug builds store w3.b instead.
                if (buildType.equals("eng") || buildType.equals("userdebug")) {
                    if (!buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                        result = w3.b;
                    } else {
                        UserManager userManager = h3_2.a;
                        Context context = this.context;
                        // From API 24 on, the file is looked up in device-protected storage, which
                        // can be read before the user unlocks the device.
                        if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()) {
                            context = context.createDeviceProtectedStorageContext();
                        }
                        // Disk reads and writes are allowed on this thread for the lookup, because
                        // getDir may create the directory. The finally block restores the previous
                        // policy even when parsing throws.
                        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            StrictMode.allowThreadDiskWrites();

                            x3_2 parsed;
                            File candidate;
                            // If getDir throws, the error is logged and the lookup goes on as if
                            // no file existed.
                            try {
                                candidate = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                            } catch (RuntimeException e) {
                                Log.e("HermeticFileOverrides", "no data dir", e);
                                candidate = null;
                            }
                            if (candidate == null) {
                                parsed = w3.b;
                            } else {
                                // Only an existing file is wrapped in y3_2. A missing file leaves
                                // w3.b, and parsing is skipped.
                                parsed = candidate.exists() ? new y3_2(candidate) : w3.b;
                            }

                            if (parsed.b()) {
                                File file = (File) parsed.a();
                                try {
                                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                                l3_2 overrides;
                                try {
                                    try {
                                        SimpleArrayMap map = new SimpleArrayMap();
                                        HashMap map2 = new HashMap();

                                        // Each line must hold three space-separated parts: package
                                        // name, key and value. The split limit of 3 keeps any
                                        // further spaces inside the value. For example, "com.ex
                                        // flag%20a on%20now" stores key "flag a" with value "on
                                        // now" under "com.ex". Lines with fewer parts are logged
                                        // as invalid and skipped.
                                        while (true) {
                                            String line = reader.readLine();
                                            if (line == null) break;

                                            String[] parts = line.split(" ", 3);
                                            if (parts.length != 3) {
                                                Log.e("HermeticFileOverrides", "Invalid: " + line);
                                                continue;
                                            }

                                            String packageName = new String(parts[0]);
                                            String user = Uri.decode(new String(parts[1]));
                                            // map2 caches raw value text against its decoded form,
                                            // so a repeated raw value is decoded only once. A
                                            // decoded value of 1024 characters or more is not
                                            // cached unless decoding returned the very same string
                                            // object.
                                            String value = (String) map2.get(parts[2]);
                                            if (value == null) {
                                                value = new String(parts[2]);
                                                String decoded = Uri.decode(value);
                                                if (decoded.length() >= 1024 && decoded != value) {
                                                } else {
                                                    map2.put(value, decoded);
                                                }
                                                value = decoded;
                                            }

                                            // Values are grouped per package. When a package and
                                            // key pair repeats, the value from the later line
                                            // wins.
                                            if (!map.containsKey(packageName)) {
                                                map.put(packageName, new SimpleArrayMap());
                                            }
                                            ((SimpleArrayMap) map.get(packageName)).put(user, value);
                                        }

                                        String path = file.toString();
                                        // This is only a capacity hint: the 41 extra characters
                                        // exceed the 28 used by the two fixed phrases, so the
                                        // message fits without growing.
                                        int size = context.getPackageName().length() + 41 + path.length();
                                        StringBuilder sb = new StringBuilder(size);
                                        sb.append("Parsed ");
                                        sb.append(path);
                                        sb.append(" for Android package ");
                                        sb.append(context.getPackageName());
                                        Log.w("HermeticFileOverrides", sb.toString());
                                        overrides = new l3_2(map);
                                    } catch (Throwable t) {
                                        try {
                                            reader.close();
                                        } catch (Throwable inner) {
                                            try {
                                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, inner);
                                            } catch (Exception e) {
                                            }
                                        }
                                        throw t;
                                    }
                                    reader.close();
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                                parsed = new y3_2(overrides);
                            }

                            result = parsed;
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy);
                        }
                    }
                } else {
                    result = w3.b;
                }
                // Every outcome, w3.b included, is cached, so the build checks and the file lookup
                // are not repeated.
                o3_2.a = result;
            }
            return result;
        }
    }

    @Override
    public loader.ModuleInstance create(ModuleRequest moduleRequest) {
        switch (this.mode) {
            case 1:
                return new loader.ModuleAdapter(this.context, 0);
            case 2:
                return new loader.ModuleAdapter(this.context, 1);
            default:
                return new loader.ModuleAdapter(this.context, 2);
        }
    }

    public AppPackageHelper(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    public static void throwModuleInstantiationError(Class<?> cls, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, e);
    }

    /**
     * Preconditions.checkNotNull rejects a null context here, which the two-argument constructor
     * does not do.
     */
    public AppPackageHelper(Context context) {
        this.mode = 7;
        Preconditions.checkNotNull(context);
        this.context = context;
    }

    /**
     * Mind the argument order: flags come first here but second in the PackageManager call.
     */
    public ApplicationInfo getApplicationInfoFor(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfoFor(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
