package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLog;

/** Reads what the game received, as the UnityPlayer stand-in logs it under the tag "Unity". */
public final class GameMessages {
    /** Runs what the main looper holds, then returns the messages since the last call. */
    public static String received() {
        // Idling first runs the tasks posted to the main looper, so their messages are logged
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.append(item.msg).append(';');
        }
        // Clearing the log makes each call return only messages logged since the previous call.
        ShadowLog.clear();
        return messages.toString();
    }
}
