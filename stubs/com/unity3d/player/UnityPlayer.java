package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for Unity's engine, which is not rebuilt here. It only holds the activity that Unity
 * would hold and writes each message meant for the game to the Android log under the tag "Unity".
 */
public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Only logs, where Unity calls the named object's method.
        Log.i("Unity", gameObject + "." + methodName + " " + message);
    }
}
