/*
 * Checks that Permission.checkPermission returns false and requests camera plus read and write
 * storage under REQUEST_CODE while only the camera is granted, and that it returns true once all
 * three are granted.
 */
package com.dalbedex.dali.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.dalbedex.dali.ui.activity.JianYiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void asksUntilCameraAndStorageAreGranted() {
        // setup() takes the activity through create, start and resume before the check.
        JianYiActivity activity = Robolectric.buildActivity(JianYiActivity.class).setup().get();
        String[] all = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertFalse(Permission.checkPermission(activity));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Permission.REQUEST_CODE, request.requestCode);
        // assertArrayEquals is order-sensitive, so the request must list all three in this order,
        // including the camera permission that is already granted.
        assertArrayEquals(all, request.requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(all);
        assertTrue(Permission.checkPermission(activity));
    }
}
