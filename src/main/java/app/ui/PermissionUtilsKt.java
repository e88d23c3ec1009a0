package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.common.module.utils.CommonUtilsKt;
import com.quaroria.setdefaultapp.R;

import kotlin.text.StringsKt;
import logging.DebugLogger;

public final class PermissionUtilsKt {

/**
 * Holds a single dialog; each showPermissionDialog call replaces this reference without dismissing
 * the earlier dialog.
 */
private static Dialog permissionDialog = null;

    /**
     * Checks whether a rationale should be shown for the given permissions.
     *
     * @param permissions The permissions to check for rationale.
     */
    public static final boolean shouldShowRationale(Activity activity, String[] permissions) {
        // Only the first denied permission is checked for rationale; an empty result means all are
        // granted and gives false.
        String deniedPermission = findFirstDeniedPermission(activity, permissions);
        return !TextUtils.isEmpty(deniedPermission)
                && activity.shouldShowRequestPermissionRationale(deniedPermission);
    }

    /**
     * Checks if permissions are granted.
     *
     * @param permissions The permissions to check.
     * @return true when all given permissions are granted.
     */
    public static final boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            // An empty array returns true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dismisses the permission dialog if it is showing and clears it.
     */
    public static final void dismissPermissionDialog() {
        try {
            // Dismisses only when the dialog exists and is showing; the reference is cleared in
            // either case.
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            DebugLogger.log("hideDialogWhenDeniedPermission", "dismiss");
            permissionDialog = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests permissions for the given code.
     *
     * @param activity  The activity requesting permissions.
     * @param permissions The permissions to request.
     * @param permissionCode The code to use for the permission request.
     */
    public static final void requestPermissions(Activity activity, String[] permissions, int permissionCode) {
        ActivityCompat.requestPermissions(activity, permissions, permissionCode);
    }

    /**
     * Displays a custom permission dialog with specific request and purpose messages,
     * along with callback functions for allowing or skipping the request.
     *
     * @param requestMessage The message to display for the permission request.
     * @param purposeMessage The message to explain the purpose of the permission request.
     * @param allowListener The callback function to be invoked when the user allows the permission.
     * @param skipListener  The callback function to be invoked when the user skips the permission.
     */
    public static final void showPermissionDialog(
            Activity activity,
            String requestMessage,
            String purposeMessage,
            View.OnClickListener allowListener,
            View.OnClickListener skipListener
    ) {
        permissionDialog = new Dialog(activity);
        permissionDialog.setContentView(R.layout.dialog_external_permisions);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = permissionDialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            // Fully transparent, so only the layout's own background is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // This replaces the MATCH_PARENT width set above with 90% of the screen width, using
            // integer division: 1080 px gives 1080 - 108 = 972.
            lp.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
            window.setAttributes(lp);
        }
        CardView cvMain = permissionDialog.findViewById(com.module.R.id.cvMain);
        TextView tvAllow = permissionDialog.findViewById(R.id.tvAllow);
        TextView tvSkip = permissionDialog.findViewById(R.id.tvSkip);
        TextView title = permissionDialog.findViewById(R.id.tvPermissionTitle);
        TextView description = permissionDialog.findViewById(R.id.tvPermissionMessage);
        if (title != null) {
            title.setText(requestMessage);
        }
        if (StringsKt.isBlank(purposeMessage)) {
            if (description != null) {
                description.setVisibility(View.GONE);
            }
        } else if (description != null) {
            description.setText(purposeMessage);
        }
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom_coustom);
        if (cvMain != null) {
            cvMain.startAnimation(animation);
        }
        // Back and outside touches do nothing, so the dialog closes only through Allow or Skip.
        permissionDialog.setCancelable(false);
        if (tvAllow != null) {
            // The static reference is read at click time, so a click dismisses whichever dialog is
            // stored at that moment.
            tvAllow.setOnClickListener(v -> {
                Dialog currentDialog = permissionDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                allowListener.onClick(v);
            });
        }
        if (tvSkip != null) {
            tvSkip.setOnClickListener(v -> {
                // The fade-out plays first and the dismiss is delayed 206 ms so it stays visible;
                // skipListener runs at once, before the dialog is gone.
                Animation animationFadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out_transit);
                if (cvMain != null) {
                    cvMain.startAnimation(animationFadeOut);
                }

                //Wait Some time to hide popup to see animation
                Handler handler = new Handler(Looper.getMainLooper());
                // If dismissPermissionDialog cleared the reference during the delay, nothing is
                // dismissed here.
                handler.postDelayed(() -> {
                    Dialog currentDialog = permissionDialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                }, 206L);
                skipListener.onClick(v);
            });
        }
        permissionDialog.show();
    }

    /**
     * Finds the first permission from the given permissions that has not been granted by the user.
     *
     * @param permissions The list of permissions to search for.
     * @return The first denied permission, or an empty string if all permissions are granted.
     */
    private static final String findFirstDeniedPermission(Context context, String[] permissions) {
        // Array order decides which permission is reported; an empty array or all granted gives
        // "".
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return permission;
            }
        }
        return "";
    }
}
