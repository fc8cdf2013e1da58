/*
 * Drives MainActivity through its storage-permission flow by calling onRequestPermissionsResult
 * directly with denied or granted results, then reads Robolectric shadows for the requests made,
 * the dialogs shown and the activities started. The first test covers two refusals, the
 * explanation dialog's OK and Cancel buttons, and a final grant. The second test presses back
 * while the permission is still missing. The two helpers share an order: refuse runs before
 * latestDialog, so the dialog read is the one the refusal just produced.
 */
package com.tortavio.pdf_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tortavio.pdf_manager.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the storage permission. */
public class PermissionTest extends AppTest {

    @Test
    public void asksAgainUntilGrantedThenRestartsToTheList() {
        MainActivity activity = AppRunner.start().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The first request is kept so that its identity can later show whether OK made a new
        // request.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // Refused: the explanation dialog; OK asks again.
        refuse(activity);
        // A refusal shows the explanation dialog, whose message must be the app's
        // storage-permission string.
        AlertDialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.storage_permissions_requited_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.waitFor(() -> true);
        // A different request object means OK asked for the permission again instead of reusing
        // the old one.
        assertNotSame(request, shadow.getLastRequestedPermission());

        // Refused again, Cancel shows the dialog again.
        refuse(activity);
        AlertDialog explanation = latestDialog();
        explanation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.waitFor(() -> true);
        // Cancel does not give up: a new dialog instance replaces the closed one and is showing.
        assertNotSame(explanation, latestDialog());
        assertTrue(latestDialog().isShowing());

        // Granted: the activity starts itself again, now with the list.
        AppRunner.grantStoragePermission();
        activity.onRequestPermissionsResult(MainActivity.REQUEST_PERMISSIONS,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        // Finishing together with a started MainActivity is how the restart is seen.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWithoutThePermissionLeaves() {
        MainActivity activity = AppRunner.start().get();

        // Nothing was granted or refused here, so back is pressed while the first request is still
        // pending.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    private static void refuse(MainActivity activity) {
        activity.onRequestPermissionsResult(MainActivity.REQUEST_PERMISSIONS,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        AppRunner.waitFor(() -> true);
    }

    private static AlertDialog latestDialog() {
        // The cast fails if the latest dialog is not an AlertDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (AlertDialog) dialog;
    }
}
