/*
 * Checks and requests the camera and storage permissions together. checkPermission returns true
 * only when all are already granted. Otherwise it triggers the system dialog and returns false,
 * with the outcome arriving later in the Activity's permission callback under REQUEST_CODE.
 */
package com.dalbedex.dali.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permission {


    private static final String[] permission = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The Activity's onRequestPermissionsResult must compare against this value to recognise the
     * result.
     */
    public final static int REQUEST_CODE = 5;

    /**
     * 判断是否已经给了权限
     */
    public static boolean isPermissionGranted(Activity activity) {
        // Below API 23 permissions are granted at install, so the loop is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permission.length; i++) {
                int ret = ContextCompat.checkSelfPermission(activity, permission[i]);
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else {
            return true;//6.0才用动态权限
        }
    }


    public static boolean checkPermission(Activity activity) {
        if (Permission.isPermissionGranted(activity)) {
            return true;
        } else {
            // Asynchronous: the false returned below means the permissions are not granted yet,
            // not that they were refused.
            ActivityCompat.requestPermissions(activity, permission, REQUEST_CODE);
            return false;
        }
    }

}
