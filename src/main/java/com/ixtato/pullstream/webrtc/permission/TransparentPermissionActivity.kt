/*
 * Asks the user for runtime permissions on behalf of a caller and reports the outcome both through
 * setResult and through a ResultReceiver taken from the launching intent. onCreate reads the
 * receiver and the permission list, falling back to the camera permission when none is given. If
 * every permission is already granted it answers RESULT_OK and finishes at once; otherwise it
 * requests them. onRequestPermissionsResult either answers RESULT_OK or shows a dialog whose two
 * buttons both answer RESULT_CANCELED and finish, one of them first opening this app's details
 * screen in system settings.
 */
package com.ixtato.pullstream.webrtc.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.provider.Settings

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class TransparentPermissionActivity : Activity() {

    /**
     * Null when the intent has no "receiver" extra; every reply uses a safe call, so the outcome
     * then only reaches the caller through setResult.
     */
    private var resultReceiver: ResultReceiver? = null

    companion object {
        private const val REQUEST_CODE_PERMISSION = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultReceiver = intent.getParcelableExtra("receiver")
        val permissions = intent.getStringArrayExtra("permissions")
            ?: arrayOf(Manifest.permission.CAMERA)

        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            setResult(RESULT_OK)
            resultReceiver?.send(RESULT_OK, null)
            finish()
            return
        }

        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Callbacks for any other request code are ignored and the activity stays open.
        if (requestCode != REQUEST_CODE_PERMISSION) return

        // An empty grantResults counts as a denial here, so it also leads to the dialog.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            setResult(RESULT_OK)
            resultReceiver?.send(RESULT_OK, null)
            finish()
        } else {
            showPermissionDeniedDialog()
        }
    }

    private fun showPermissionDeniedDialog() {
        // The dialog cannot be dismissed by back or an outside touch, so one of its two buttons is
        // the only way this branch reports and finishes.
        AlertDialog.Builder(ContextThemeWrapper(this, android.R.style.Theme_Material_Dialog_Alert))
            .setTitle("权限请求")
            .setMessage("所需权限已被拒绝，您需要在设置中手动开启权限。")
            .setPositiveButton("去设置") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                }
                startActivity(intent)
                // The permission is still denied at this point, so the caller gets RESULT_CANCELED.
                setResult(RESULT_CANCELED)
                resultReceiver?.send(RESULT_CANCELED, null)
                finish()
            }
            .setNegativeButton("取消") { _, _ ->
                setResult(RESULT_CANCELED)
                resultReceiver?.send(RESULT_CANCELED, null)
                finish()
            }
            .setCancelable(false)
            .show()
    }
}
