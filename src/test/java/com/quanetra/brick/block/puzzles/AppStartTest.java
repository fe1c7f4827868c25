/*
 * Robolectric tests that start the app from the launch intent named in its manifest. They check
 * that the notification extras reach the game once as messages, and that the manifest declares the
 * expected permission and plug-in resources. Messages are read through GameMessages.received,
 * which empties the log, so each assertion sees only what arrived since the previous read.
 */
package com.quanetra.brick.block.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;

import com.mopub.unity.plugin.R;
import com.unity3d.player.GameMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does, from the launch intent that the manifest declares. */
    private ActivityController<? extends Activity> launch(boolean myWorks, String type) throws Exception {
        // The launcher activity is resolved from the manifest; if none is declared this gives null
        // and the next line throws a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.quanetra.brick.block.puzzles");
        intent.putExtra("MyWorks", myWorks).putExtra("type_notification", type);
        // The activity class is loaded by the name the intent carries, so the test follows
        // whichever activity the manifest marks as launcher.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, post-create, resume and visible, so the
        // extras are handled before the first read.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    @Test
    public void notificationExtrasReachTheGameOnce() throws Exception {
        ActivityController<? extends Activity> app = launch(true, "daily");
        assertEquals("LocalPushesManager.OnOpenNotification MyWorks;LocalPushesManager.OnTapNotification daily;",
                GameMessages.received());
        // Pausing and resuming must not send the extras again; an empty string means nothing new
        // was logged.
        app.pause().resume();
        assertEquals("", GameMessages.received());

        // A launch with MyWorks false and an empty type is expected to send nothing and to leave
        // no type_notification extra on the activity's intent.
        app = launch(false, "");
        assertEquals("", GameMessages.received());
        assertFalse(app.get().getIntent().hasExtra("type_notification"));
    }

    @Test
    public void permissionAndPluginResourcesAreDeclared() throws Exception {
        PermissionInfo[] declared = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).permissions;
        assertEquals(Manifest.permission.C2D_MESSAGE, declared[0].name);

        Resources res = context.getResources();
        assertEquals("ic_launcher_background", res.getResourceEntryName(R.color.ic_launcher_background));
        assertEquals("app_icon", res.getResourceEntryName(R.drawable.app_icon));
        assertEquals("ic_launcher_foreground", res.getResourceEntryName(R.drawable.ic_launcher_foreground));
        assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
    }
}
