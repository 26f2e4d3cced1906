/*
 * Robolectric tests, run against SDK 35, check how the built app is wired. The launcher activity
 * starts with the app name as its title, and the TV launcher opens the same activity. Icon and
 * banner are set, every generated resource id maps back to its own name, and all layouts together
 * contain every view id. Two permissions are signature-protected and requested. The tests share
 * only the context, package manager and package name fields and need no call order.
 */
package com.evreto.cityrebuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PackageManager manager = context.getPackageManager();
    private final String name = context.getPackageName();

    @Test
    public void start() throws Exception {
        Intent launch = manager.getLaunchIntentForPackage(name);
        // The activity class comes from the manifest's launch intent rather than being named here,
        // so the test follows whichever activity is marked as launcher.
        Class<?> type = Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), launch).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle());
        assertEquals(launch.getComponent(), manager.getLeanbackLaunchIntentForPackage(name).getComponent());
        assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, context.getApplicationInfo().banner);
    }

    @Test
    public void everyIdFindsItsResource() throws Exception {
        // Each nested R class (string, drawable, layout and so on) is walked by reflection, and
        // each static id is read with getInt(null). The expected name has the form
        // package:type/entry, for example com.evreto.cityrebuild:string/app_name.
        for (Class<?> type : R.class.getClasses()) {
            for (Field id : type.getFields()) {
                assertEquals(name + ":" + type.getSimpleName() + "/" + id.getName(),
                        context.getResources().getResourceName(id.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsInflateWithEveryView() throws Exception {
        FrameLayout parent = new FrameLayout(context);
        for (Field layout : R.layout.class.getFields()) {
            // All layouts go into one parent, so a view id passes below if any layout holds it.
            parent.addView(LayoutInflater.from(context).inflate(layout.getInt(null), null));
        }
        for (Field id : R.id.class.getFields()) {
            assertNotNull(id.getName(), parent.findViewById(id.getInt(null)));
        }
    }

    @Test
    public void manifestsNameTheDeclaredAndRequestedPermission() throws Exception {
        String[] requested = manager.getPackageInfo(name, PackageManager.GET_PERMISSIONS).requestedPermissions;
        // The first Manifest is this package's generated class, not android.Manifest; both
        // permissions must be declared, signature-protected and requested.
        for (String permission : new String[] {Manifest.permission.C2D_MESSAGE,
                com.dralatec.DralatecApp.Manifest.permission.C2D_MESSAGE}) {
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, manager.getPermissionInfo(permission, 0).getProtection());
            assertTrue(Arrays.asList(requested).contains(permission));
        }
    }
}
