/*
 * Subclasses BranchUnityActivity; its onResume override only calls the parent's onResume.
 */
package com.quanetra.multidex_application;

import io.branch.unity.BranchUnityActivity;

public class MultidexActivity extends BranchUnityActivity {
    @Override
    protected void onResume() {
        super.onResume();
    }
}
