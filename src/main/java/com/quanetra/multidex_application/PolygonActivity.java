/*
 * On every resume, reads notification extras from the launching intent and forwards them to the
 * Unity object LocalPushesManager.
 */
package com.quanetra.multidex_application;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class PolygonActivity extends MultidexActivity {
    @Override
    protected void onResume() {
        super.onResume();
        CheckIntent();
    }

    /**
     * Each extra is removed once handled, so a later resume with the same intent does not report
     * it again.
     */
    protected void CheckIntent() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("MyWorks", false)) {
            intent.removeExtra("MyWorks");
            UnityPlayer.UnitySendMessage("LocalPushesManager", "OnOpenNotification", "MyWorks");
        }
        if (intent.hasExtra("type_notification")) {
            String type = intent.getStringExtra("type_notification");
            // A null or empty type sends nothing, but the extra is still removed.
            if (type != null && !type.isEmpty()) {
                UnityPlayer.UnitySendMessage("LocalPushesManager", "OnTapNotification", type);
            }
            intent.removeExtra("type_notification");
        }
    }
}
