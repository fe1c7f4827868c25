/*
 * Static helpers that Unity code calls to show native alert dialogs, an action sheet and a
 * blocking progress indicator on UnityPlayer.currentActivity. Button taps and cancels are sent
 * back to Unity through UnitySendMessage as a string code or index. Every show method sets the
 * shared isDialogView flag to true. Every button, cancel or dismiss callback, and hiding the
 * indicator, sets it back to false. IsShowDialog returns this flag, so Unity can ask whether a
 * native dialog is up.
 */
package io.quanetra.pixel.dialogplugin;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

public class DialogPlugin {
    /**
     * Built on the first show and reused afterwards, because it is only hidden and never dismissed
     * here. It is null only until the indicator is first shown.
     */
    static ProgressDialog progressDialog;
    /**
     * One flag for all dialogs, so it reflects whichever dialog most recently opened or closed.
     */
    private static boolean isDialogView = false;

    /**
     * The positive button reports "0" and the negative button or a cancel reports "1", all to
     * gameobjectName.messageName.
     */
    public static void ShowDialog(String title, String message, String negativeButtonTitle, String posetiveButtonTitle, final String gameobjectName, final String messageName) {
        new AlertDialog.Builder(UnityPlayer.currentActivity).setTitle(title).setMessage(message).setPositiveButton(posetiveButtonTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogPlugin.isDialogView = false;
                UnityPlayer.UnitySendMessage(gameobjectName, messageName, "0");
            }
        }).setNegativeButton(negativeButtonTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogPlugin.isDialogView = false;
                UnityPlayer.UnitySendMessage(gameobjectName, messageName, "1");
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DialogPlugin.isDialogView = false;
                UnityPlayer.UnitySendMessage(gameobjectName, messageName, "1");
            }
        }).show();
        isDialogView = true;
    }

    /**
     * Sends nothing to Unity. The button and the dismiss listener only clear the flag, and the
     * dismiss listener also runs when the dialog is closed by cancelling.
     */
    public static void ShowOneButtonDialog(String title, String message, String buttonTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DialogPlugin.isDialogView = false;
            }
        });
        builder.setTitle(title).setMessage(message).setPositiveButton(buttonTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogPlugin.isDialogView = false;
            }
        }).show();
        isDialogView = true;
    }

    public static boolean IsShowDialog() {
        return isDialogView;
    }

    /**
     * Passing true shows the indicator, building it on the first call. Passing false hides it and
     * clears the flag, and does nothing if it was never shown.
     */
    public static void ShowActivityIndicator(final boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(UnityPlayer.currentActivity);
                progressDialog.show();
                // With both settings off, neither an outside touch nor the back key closes the
                // indicator, so only ShowActivityIndicator(false) removes it.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        DialogPlugin.isDialogView = false;
                    }
                });
            } else {
                // the dialog was only hidden before, so bring it back
                progressDialog.show();
            }
            isDialogView = true;
        } else if (progressDialog != null) {
            // hide() does not dismiss the dialog, so the onDismiss listener does not fire and the
            // flag must be cleared here.
            isDialogView = false;
            progressDialog.hide();
        }
    }

    /**
     * All titles but the last become list items that report their index, and the last becomes the
     * cancel button. For {"Red","Blue","Cancel"}, cancelIndex is 2: tapping Blue sends "1", while
     * the cancel button or a cancel sends "2". An empty array gives a copy length of -1 and
     * throws.
     */
    public static void ShowActionSheet(String title, int selectedIndex, String[] buttonTitles, final String gameobjectName, final String messageName) {
        String[] titles = new String[buttonTitles.length - 1];
        // the last title is used for the cancel button
        final int cancelIndex = buttonTitles.length - 1;
        for (int ii = 0; ii < titles.length; ii++) {
            titles[ii] = buttonTitles[ii];
        }
        new AlertDialog.Builder(UnityPlayer.currentActivity).setTitle(title).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogPlugin.isDialogView = false;
                UnityPlayer.UnitySendMessage(gameobjectName, messageName, Integer.toString(which));
            }
        }).setNegativeButton(buttonTitles[cancelIndex], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogPlugin.isDialogView = false;
                UnityPlayer.UnitySendMessage(gameobjectName, messageName, Integer.toString(cancelIndex));
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DialogPlugin.isDialogView = false;
                UnityPlayer.UnitySendMessage(gameobjectName, messageName, Integer.toString(cancelIndex));
            }
        }).show();
        isDialogView = true;
    }
}
