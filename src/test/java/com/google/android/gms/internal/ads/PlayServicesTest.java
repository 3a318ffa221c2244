/*
 * Runs under Robolectric to check a package-manager wrapper against packages set up through the
 * shadow package manager, and to drive the ads binder interfaces through real Binder transactions
 * inside one process. The permission, lookup and instant-app tests share the install helper, which
 * adds a package named other that requests only CAMERA. The binder tests record every call they
 * receive by appending to the calls builder and then compare the whole string, so the order of
 * calls is checked as well as the calls themselves.
 */
package com.google.android.gms.internal.ads;

import static android.Manifest.permission.*;
import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Parcel;

import androidx.core.util.Pair;

import com.google.android.gms.common.l.PackageManagerWrapper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's package manager; installPackage, setApplicationIcon,
     * getInternalMutablePackageInfo and setNameForUid below change what that package manager
     * reports.
     */
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());
    private final PackageManagerWrapper helper = new PackageManagerWrapper(app);

    /**
     * Adds a package named other, labelled Other, that requests only CAMERA; privateFlags lets a
     * test mark it instant, as instantCaller does with PRIVATE_FLAG_INSTANT.
     */
    private void install(int privateFlags) {
        PackageInfo info = new PackageInfo();
        info.packageName = "other";
        info.applicationInfo = new ApplicationInfo();
        // ApplicationInfo.loadLabel returns nonLocalizedLabel when it is set, so this String is
        // the label the lookups are expected to give back.
        info.applicationInfo.nonLocalizedLabel = "Other";
        info.applicationInfo.privateFlags = privateFlags;
        // The permissions test expects CAMERA granted and INTERNET denied for other, so this array
        // decides both of those results.
        info.requestedPermissions = new String[] {CAMERA};
        packages.installPackage(info);
    }

    @Test
    public void permissions() {
        // Only CAMERA is granted to the test application; INTERNET gets no grant and serves as the
        // denied case.
        shadowOf(app).grantPermissions(CAMERA);
        assertEquals(PERMISSION_GRANTED, helper.checkCallingOrSelfPermission(CAMERA));
        assertEquals(PERMISSION_DENIED, helper.checkCallingOrSelfPermission(INTERNET));
        // Installed only after the self checks, so that checkPermission has a package named other
        // to look up.
        install(0);
        assertEquals(PERMISSION_GRANTED, helper.checkPermission(CAMERA, "other"));
        assertEquals(PERMISSION_DENIED, helper.checkPermission(INTERNET, "other"));
    }

    @Test
    public void packageLookups() throws Exception {
        install(0);
        // ColorDrawable does not override equals, so the Pair comparison below matches only if
        // this same icon object comes back, while the label matches by String equality.
        ColorDrawable icon = new ColorDrawable();
        packages.setApplicationIcon("other", icon);
        assertEquals("other", helper.getApplicationInfo("other", 0).packageName);
        assertEquals("Other", helper.getApplicationLabel("other"));
        assertEquals(Pair.create("Other", icon), helper.getApplicationLabelAndIcon("other"));
        assertEquals("other", helper.getPackageInfo("other", 0).packageName);
        // none is never installed, so the lookup must fail with an exception rather than return a
        // value.
        assertThrows(NameNotFoundException.class, () -> helper.getPackageInfo("none", 0));
    }

    @Test
    public void instantCaller() {
        // Edits the stored PackageInfo of the app's own package in place; with no calling uid set,
        // the caller is expected to resolve to this instant package.
        packages.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.privateFlags =
                ApplicationInfo.PRIVATE_FLAG_INSTANT;
        assertTrue(helper.isCallerInstantApp());
        // Uid 12345 has no package name yet, so it cannot be matched to an instant package and the
        // check is expected to be false.
        ShadowBinder.setCallingUid(12345);
        assertFalse(helper.isCallerInstantApp());
        install(ApplicationInfo.PRIVATE_FLAG_INSTANT);
        // Mapping uid 12345 to other, which was installed with the instant flag, makes the same
        // caller count as instant.
        packages.setNameForUid(12345, "other");
        assertTrue(helper.isCallerInstantApp());
    }

    /**
     * Record of calls received by the test doubles; it starts empty in each test because JUnit
     * builds a new test instance for every test method.
     */
    private final StringBuilder calls = new StringBuilder();

    /**
     * The void methods record a letter or a value, and the getters return distinct fixed values
     * (7, 1, 2, 3), so each can be told apart after a binder round trip; R2 stores the callbacks
     * and q hands them back.
     */
    private class Controller extends l1 {
        p1 callbacks;
        public void b() { calls.append("b"); }
        public void d() { calls.append("d"); }
        public void U(boolean value) { calls.append(value); }
        public boolean e() { return true; }
        public int j() { return 7; }
        public float f() { return 1; }
        public float i() { return 2; }
        public void R2(p1 callbacks) { this.callbacks = callbacks; }
        public float m() { return 3; }
        public boolean p() { return false; }
        public p1 q() { return callbacks; }
        public boolean n() { return true; }
        public void l() { calls.append("l"); }
    }

    /**
     * Builds a request parcel in this order: an interface token under
     * com.google.android.gms.ads.internal., one int, then a y63, whose writeToParcel writes its
     * message string.
     */
    private static Parcel data(String descriptor, int value) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal." + descriptor);
        data.writeInt(value);
        new y63("no fill").writeToParcel(data, 0);
        return data;
    }

    @Test
    public void videoControllerAcrossProcesses() throws Exception {
        Controller controller = new Controller();
        assertNull(l1.r5(null));
        assertSame(controller, l1.r5(controller));
        assertTrue(l1.r5(new Binder()) instanceof k1);
        // k1 sends each call as a transaction on the Controller, passed as an IBinder, using codes
        // 1 to 13 in the order b, d, U, e, j, f, i, R2, m, p, q, n, l, so every call below is
        // parceled and unparceled.
        m1 remote = new k1(controller);
        remote.b();
        remote.d();
        remote.U(true);
        remote.l();
        // b, d, U(true) and l append b, d, true and l, giving bdtruel only if each proxied call
        // reached the matching Controller method, in order.
        assertEquals("bdtruel", calls.toString());
        assertTrue(remote.e() && remote.n() && !remote.p());
        assertEquals(7, remote.j());
        // Each float acts as a digit: f 1, i 2 and m 3 give 1*100 + 2*10 + 3 = 123, so swapped
        // transaction codes would change the number; the delta of 0 demands an exact match.
        assertEquals(123, remote.f() * 100 + remote.i() * 10 + remote.m(), 0);
        Binder callbacks = new Binder();
        // n1 wraps the bare Binder, and k1 writes that Binder into the R2 transaction through
        // zp2.f.
        remote.R2(new n1(callbacks));
        // The test relies on a same-process transaction handing back the very same Binder object,
        // for the stored callbacks and for those returned by q.
        assertSame(callbacks, controller.callbacks.asBinder());
        assertSame(callbacks, remote.q().asBinder());
        // Code 14 lies past the thirteen codes k1 uses, and no reply parcel is given; the test
        // expects transact to report false.
        assertFalse(controller.transact(14, data("client.IVideoController", 0), null, 0));
    }

    @Test
    public void rewardedAdLoadCallback() throws Exception {
        ll callback = new ll() {
            public void b() { calls.append("b"); }
            public void K(int value) { calls.append(value); }
            public void v(y63 error) { calls.append(error.b); }
        };
        // Each code is also written as the int argument, and codes 1 to 3 are expected to be
        // handled while 4 is not; a fresh reply parcel is passed each time.
        for (int code = 1; code <= 4; code++) {
            assertEquals(code < 4, callback.transact(code, data("rewarded.client.IRewardedAdLoadCallback", code), Parcel.obtain(), 0));
        }
        // Traced: code 1 appends b, code 2 appends the int 2, code 3 appends the message of the
        // y63 written by data, and code 4 adds nothing.
        assertEquals("b2no fill", calls.toString());
    }

    @Test
    public void errorHandedOn() {
        // The cast turns the method reference into jl, whose single method C0(String) then appends
        // the error text it receives to calls.
        new ll1(new y63("no fill")).a((jl) calls::append);
        assertEquals("no fill", calls.toString());
    }
}
