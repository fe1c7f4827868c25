package io.branch.unity;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Stand-in for the Unity player activity of Branch's Unity plug-in: once created, it is the
 * activity that UnityPlayer holds, as Unity's player makes the activity that holds it.
 */
public class BranchUnityActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only records itself, where Unity's activity also builds its player.
        UnityPlayer.currentActivity = this;
    }
}
