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
public class b_2 {
    /**
     * Every lookup below goes through the package manager of this context.
     */
    @RecentlyNonNull
    protected final Context a;

    public b_2(@RecentlyNonNull Context context){
        this.a = context;
    }
    /**
     * Checks if the calling process or this process is granted a permission.
     */
    public int a(@RecentlyNonNull String permission){
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. During an incoming
        // binder call the caller is checked, otherwise this process.
        return a.checkCallingOrSelfPermission(permission);
    }

    /**
     * Checks if the package (searched using the context passed in the constructor) is granted a
     * permission.
     */
    public int b(@RecentlyNonNull String permission, @RecentlyNonNull String packageName) {
        // Returns the same result codes as a(). Uses the package manager's record for the named
        // package, not the caller's identity.
        return a.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * Gets information about an application described by its package name
     * using the context passed in the constructor.
     */
    @RecentlyNonNull
    public ApplicationInfo c(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /** Gets the application label of a package. */
    @RecentlyNonNull
    public CharSequence d(@RecentlyNonNull String packageName) throws PackageManager.NameNotFoundException {
        // Flags 0 are enough, since the label needs only the basic application info. An unknown
        // package throws NameNotFoundException.
        return a.getPackageManager().getApplicationLabel(
                a.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /** Gets the application label and icon of a package. */
    @RecentlyNonNull
    public Pair<CharSequence, Drawable> e(@RecentlyNonNull String packageName)
            throws PackageManager.NameNotFoundException {
        // Fetched once and reused for both the label and the icon.
        ApplicationInfo appInfo = a.getPackageManager().getApplicationInfo(packageName, 0);

        return Pair.create(a.getPackageManager().getApplicationLabel(appInfo),
                a.getPackageManager().getApplicationIcon(appInfo));
    }

    /**
     * Gets information about a package.
     */
    @RecentlyNonNull
    public PackageInfo f(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getPackageInfo(packageName, flags);
    }

    /** Returns whether the calling app is an instant app. */
    public boolean g() {
        // When the caller's uid is this process's own uid, there is no remote caller, so this app
        // itself is checked through InstantApps.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(a);
        }
        // When PlatformVersion.isAtLeastO() is false, remote callers are always reported as not instant.
        if (PlatformVersion.isAtLeastO()) {
            String packageName = a.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid gives null for a uid with no package, and that case counts as not
            // instant.
            if (packageName != null) {
                return a.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;
    }
}
