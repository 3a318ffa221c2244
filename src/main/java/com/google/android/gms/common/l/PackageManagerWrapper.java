package com.google.android.gms.common.l;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;
import androidx.core.util.Pair;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

/**
 * Helper class to obtain package info.
 */
public class PackageManagerWrapper {
    /**
     * Every lookup below goes through the package manager of this context.
     */
    @RecentlyNonNull
    protected final Context context;

    /**
     * The context is kept as given, and each method asks it for its package manager at call time
     * rather than caching one.
     */
    public PackageManagerWrapper(@RecentlyNonNull Context context){
        this.context = context;
    }
    /**
     * Checks if the calling process or this process is granted a permission.
     */
    public int checkCallingOrSelfPermission(@RecentlyNonNull String permission){
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. During an incoming
        // binder call the caller is checked, otherwise this process.
        return context.checkCallingOrSelfPermission(permission);
    }

    /**
     * Checks if the package (searched using the context passed in the constructor) is granted a
     * permission.
     */
    public int checkPermission(@RecentlyNonNull String permission, @RecentlyNonNull String packageName) {
        // Returns the same result codes as checkCallingOrSelfPermission(). Uses the package manager's record for the named
        // package, not the caller's identity.
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * Gets information about an application described by its package name
     * using the context passed in the constructor.
     */
    @RecentlyNonNull
    public ApplicationInfo getApplicationInfo(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        // The flags are passed through unchanged, and an unknown package throws
        // NameNotFoundException.
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /** Gets the application label of a package. */
    @RecentlyNonNull
    public CharSequence getApplicationLabel(@RecentlyNonNull String packageName) throws PackageManager.NameNotFoundException {
        // Flags 0 are enough, since the label needs only the basic application info. An unknown
        // package throws NameNotFoundException.
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /** Gets the application label and icon of a package. */
    @RecentlyNonNull
    public Pair<CharSequence, Drawable> getApplicationLabelAndIcon(@RecentlyNonNull String packageName)
            throws PackageManager.NameNotFoundException {
        // Fetched once and reused for both the label and the icon.
        ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);

        // The label is the first element of the pair and the icon the second.
        return Pair.create(context.getPackageManager().getApplicationLabel(appInfo),
                context.getPackageManager().getApplicationIcon(appInfo));
    }

    /**
     * Gets information about a package.
     */
    @RecentlyNonNull
    public PackageInfo getPackageInfo(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        // An unknown package throws NameNotFoundException instead of returning null, as the test
        // checks with "none".
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /** Returns whether the calling app is an instant app. */
    public boolean isCallerInstantApp() {
        // When the caller's uid is this process's own uid, there is no remote caller, so this app
        // itself is checked through InstantApps.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }
        // When PlatformVersion.isAtLeastO() is false, remote callers are always reported as not instant.
        if (PlatformVersion.isAtLeastO()) {
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid gives null for a uid with no package, and that case counts as not
            // instant.
            if (packageName != null) {
                // PackageManager.isInstantApp(String) exists only from API 26 (O), so this call
                // has to stay inside the version check.
                return context.getPackageManager().isInstantApp(packageName);
            }
        }
        // This is reached by a remote caller before O, or when the calling uid has no package
        // name.
        return false;
    }
}
