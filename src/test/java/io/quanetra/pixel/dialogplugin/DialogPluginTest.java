/*
 * Robolectric tests that drive DialogPlugin's static calls and read the game's replies through
 * GameMessages.received. They find each dialog through Robolectric's latest-dialog shadows. They
 * check which index each button, list item or back press reports, and that IsShowDialog goes back
 * to false whenever a dialog closes.
 */
package io.quanetra.pixel.dialogplugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.quanetra.multidex_application.PolygonActivity;
import com.unity3d.player.GameMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogPluginTest {
    @Before
    public void startApp() {
        // Each test starts with a PolygonActivity already running when DialogPlugin is called.
        Robolectric.buildActivity(PolygonActivity.class).setup();
    }

    private static AlertDialog latest() {
        // Returns the AlertDialog created most recently, so each helper call acts on the dialog
        // that the previous Show call opened.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button of the newest dialog and returns what the game received. */
    private static String press(int button) {
        // getButton gives null for a button the dialog lacks, which makes this throw a
        // NullPointerException.
        latest().getButton(button).performClick();
        return GameMessages.received();
    }

    @Test
    public void showDialogReportsZeroForPositiveAndOneForNegativeOrBack() {
        DialogPlugin.ShowDialog("T", "M", "No", "Yes", "Obj", "OnChoice");
        assertTrue(DialogPlugin.IsShowDialog());
        // The positive button, labelled "Yes" here, reports 0 to Obj.OnChoice.
        assertEquals("Obj.OnChoice 0;", press(DialogInterface.BUTTON_POSITIVE));
        assertFalse(DialogPlugin.IsShowDialog());

        DialogPlugin.ShowDialog("T", "M", "No", "Yes", "Obj", "OnChoice");
        // The negative button reports 1.
        assertEquals("Obj.OnChoice 1;", press(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(DialogPlugin.IsShowDialog());

        DialogPlugin.ShowDialog("T", "M", "No", "Yes", "Obj", "OnChoice");
        // A back press is reported as 1, the same as the negative button, and it also clears the
        // flag.
        latest().onBackPressed();
        assertEquals("Obj.OnChoice 1;", GameMessages.received());
        assertFalse(DialogPlugin.IsShowDialog());
    }

    @Test
    public void showOneButtonDialogClearsFlagOnButtonAndOnBack() {
        DialogPlugin.ShowOneButtonDialog("T", "M", "OK");
        assertTrue(DialogPlugin.IsShowDialog());
        // The one-button dialog sends no message at all; only the flag is cleared.
        assertEquals("", press(DialogInterface.BUTTON_POSITIVE));
        assertFalse(DialogPlugin.IsShowDialog());

        DialogPlugin.ShowOneButtonDialog("T", "M", "OK");
        latest().onBackPressed();
        assertEquals("", GameMessages.received());
        assertFalse(DialogPlugin.IsShowDialog());
    }

    @Test
    public void activityIndicatorIgnoresBackAndIsReusedAfterHiding() {
        DialogPlugin.ShowActivityIndicator(true);
        Dialog indicator = ShadowDialog.getLatestDialog();
        // A back press leaves the indicator showing and the flag set.
        indicator.onBackPressed();
        assertTrue(indicator.isShowing());
        assertTrue(DialogPlugin.IsShowDialog());

        DialogPlugin.ShowActivityIndicator(false);
        assertFalse(indicator.isShowing());
        assertFalse(DialogPlugin.IsShowDialog());

        DialogPlugin.ShowActivityIndicator(true);
        // assertSame shows that showing the indicator again reuses the same Dialog instance
        // instead of creating a new one.
        assertSame(indicator, ShadowDialog.getLatestDialog());
        assertTrue(indicator.isShowing());
        assertTrue(DialogPlugin.IsShowDialog());
    }

    @Test
    public void actionSheetListsAllButLastTitleWhichCancels() {
        String[] titles = {"A", "B", "Cancel"};
        DialogPlugin.ShowActionSheet("T", 0, titles, "Obj", "OnSheet");
        // With three titles, only the first two become list items; the last one becomes the cancel
        // button.
        assertArrayEquals(new CharSequence[] {"A", "B"}, shadowOf(latest()).getItems());
        // Clicking item index 1 ("B") reports 1, the item's index in titles.
        shadowOf(latest()).clickOnItem(1);
        assertEquals("Obj.OnSheet 1;", GameMessages.received());
        assertFalse(DialogPlugin.IsShowDialog());

        DialogPlugin.ShowActionSheet("T", 0, titles, "Obj", "OnSheet");
        // Cancel reports 2, which is titles.length - 1, the index of the last title.
        assertEquals("Obj.OnSheet 2;", press(DialogInterface.BUTTON_NEGATIVE));

        DialogPlugin.ShowActionSheet("T", 0, titles, "Obj", "OnSheet");
        latest().onBackPressed();
        // A back press reports the same index as Cancel.
        assertEquals("Obj.OnSheet 2;", GameMessages.received());
        assertFalse(DialogPlugin.IsShowDialog());
    }
}
