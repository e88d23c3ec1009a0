/*
 * Builds and shows five dialogs, each time in a new Dialog whose content comes from a view binding
 * or, for the exit dialog, a layout resource. Every method repeats the same window setup before
 * showing: copy the window's current attributes, make its background transparent, and size it to
 * nine tenths of the screen width with content height. The methods differ only in their content,
 * their buttons, and which ways of closing they allow. No field of this class holds state between
 * calls.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.databinding.AppDetailsDialogBinding;
import app.databinding.NoticeDialogBinding;
import app.databinding.SimpleDialogBinding;
import app.databinding.UpdateDialogBinding;

import com.common.module.utils.CommonUtilsKt;
import com.quaroria.setdefaultapp.R;
import com.quaroria.setdefaultapp.datalayers.model.AppDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogsKt {

/**
 * Shows a simple information dialog with a single "OK" button.
 *
 * @param context The context of the dialog.
 */
public static final void showInfoDialog(Context context) {
    Dialog dialog = new Dialog(context);
    SimpleDialogBinding binding = SimpleDialogBinding.inflate(LayoutInflater.from(context));
    dialog.setContentView(binding.getRoot());

    // lp starts as a fresh params object, so copyFrom must run before the edits or setAttributes
    // would reset the window's other attributes to defaults.
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    // When getWindow returns null, this setup is skipped and the dialog shows at its default size
    // and background.
    if (window != null) {
        lp.copyFrom(window.getAttributes());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // This overrides the MATCH_PARENT width above; integer division gives e.g. 1080 - 108 =
        // 972, or 1085 - 108 = 977.
        lp.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
        window.setAttributes(lp);
    }

    // With cancelable off, neither back nor an outside touch closes the dialog, so btnOk is its
    // only way out.
    dialog.setCancelable(false);
    binding.btnOk.setOnClickListener(v -> {
        dialog.dismiss();
    });
    dialog.show();
}

/**
 * Shows a dialog displaying information about an installed app.
 *
 * @param context The context of the dialog.
 * @param appDetailsModel   The model containing the app details.
 * @param onDismiss         Callback to be executed when the dialog is dismissed.
 */
public static final void showAppDetailsDialog(Context context, AppDetailsModel appDetailsModel, Function0<Unit> onDismiss) {
    Dialog dialog = new Dialog(context);
    AppDetailsDialogBinding binding = AppDetailsDialogBinding.inflate(LayoutInflater.from(context));
    dialog.setContentView(binding.getRoot());

    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    if (window != null) {
        lp.copyFrom(window.getAttributes());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
        window.setAttributes(lp);
    }

    binding.tvAppName.setText(appDetailsModel.getAppName());
    binding.ivAppIcon.setImageDrawable(appDetailsModel.getAppIcon());
    binding.tvInstallDate.setText(appDetailsModel.getInstallDate());
    binding.tvPackageName.setText(appDetailsModel.getPackageName());
    binding.tvVersion.setText(appDetailsModel.getVersion());
    binding.tvLastUpdateDate.setText(appDetailsModel.getLastUpdateDate());

    // Cancelable, so back, an outside touch and btnClose all close it, and each of these reaches
    // the dismiss listener below.
    dialog.setCancelable(true);
    binding.btnClose.setOnClickListener(v -> {
        dialog.dismiss();
    });

    // A cancel also ends in a dismiss, so onDismiss runs on every close path; it must not be null
    // or the listener throws.
    dialog.setOnDismissListener(di -> {
        onDismiss.invoke();
    });
    dialog.show();
}

/**
 * Shows the check-for-update dialog.
 *
 * @param context The context of the dialog.
 */
public static final void showCheckUpdateDialog(Context context) {
    Dialog dialog = new Dialog(context);
    UpdateDialogBinding binding = UpdateDialogBinding.inflate(LayoutInflater.from(context));
    dialog.setContentView(binding.getRoot());

    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    if (window != null) {
        lp.copyFrom(window.getAttributes());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
        window.setAttributes(lp);
    }

    // The update launch happens first, with the dialog's context, and the dialog is then
    // cancelled.
    binding.btnUpdate.setOnClickListener(v -> {
        FileTypeUtils.launchAppUpdate(context);
        dialog.cancel();
    });

    binding.btnCancel.setOnClickListener(v -> {
        dialog.cancel();
    });

    // This blocks only outside touches; the dialog stays cancelable by default, so back still
    // closes it.
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
}

    /**
     * Shows an exit dialog with "Allow" and "Skip" options.
     *
     * @param context The context of the dialog.
     * @param exitClickListener   Listener to be invoked when "Allow" is clicked.
     */
    public static final void showExitDialog(Context context, View.OnClickListener exitClickListener) {
        Dialog dialog = new Dialog(context);
        // With a plain layout instead of a binding, the views below are looked up by id after the
        // content is set.
        dialog.setContentView(R.layout.dialog_exit_app);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
            window.setAttributes(lp);
        }

        // dialog_exit_app must contain these ids; otherwise the setOnClickListener calls below
        // throw.
        TextView tvAllow = dialog.findViewById(R.id.tvAllow);
        TextView tvSkip = dialog.findViewById(R.id.tvSkip);

        // The dialog is dismissed before exitClickListener runs, and the listener receives the
        // clicked tvAllow view.
        tvAllow.setOnClickListener(v -> {
            dialog.dismiss();
            exitClickListener.onClick(v);
        });

        tvSkip.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Only tvAllow or tvSkip can close this dialog; back and outside touches are ignored.
        dialog.setCancelable(false);
        dialog.show();
    }

/**
 * Shows the no-internet notice, closed with its button.
 *
 * @param context The context of the dialog.
 */
public static final void showNoInternetDialog(Context context) {
    Dialog dialog = new Dialog(context);
    NoticeDialogBinding binding = NoticeDialogBinding.inflate(LayoutInflater.from(context));
    dialog.setContentView(binding.getRoot());

    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    if (window != null) {
        lp.copyFrom(window.getAttributes());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
        window.setAttributes(lp);
    }

    // Cancelable is left at its default, so besides btnOk, back and an outside touch also close
    // this notice.
    binding.btnOk.setOnClickListener(v -> {
        dialog.dismiss();
    });

    dialog.show();
}
}
