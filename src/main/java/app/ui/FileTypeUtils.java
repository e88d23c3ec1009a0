package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.quaroria.setdefaultapp.R;

import java.io.File;

import ui.AppActionsKt;

public final class FileTypeUtils {

    private FileTypeUtils() {
    }

    /**
     * The app that views the MIME type by default, resolved as SetFileExtensionDefaultActivity
     * does: ACTION_VIEW of the FileProvider uri of the Download folder with that type. Null when
     * no app views it, or when the system's chooser (package "android") answers because none was
     * chosen yet.
     */
    private static ApplicationInfo resolveViewer(Context context, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.quaroria.setdefaultapp.provider",
                new File("/storage/emulated/0/Download")), mimeType);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo == null || "android".equals(resolveInfo.activityInfo.packageName)
                ? null : resolveInfo.activityInfo.applicationInfo;
    }

    /**
     * @return the icon of the default viewer of the MIME type, or null when none views it.
     */
    public static Drawable getFileIcon(Context context, String mimeType) {
        ApplicationInfo viewer = resolveViewer(context, mimeType);
        return viewer == null ? null : context.getPackageManager().getApplicationIcon(viewer);
    }

    /**
     * @return the label of the default viewer of the MIME type, or "" when none views it.
     */
    public static CharSequence getFileLabel(Context context, String mimeType) {
        ApplicationInfo viewer = resolveViewer(context, mimeType);
        return viewer == null ? "" : context.getPackageManager().getApplicationLabel(viewer);
    }

    /**
     * Opens the app's store page.
     */
    public static void launchAppUpdate(Context context) {
        AppActionsKt.openStore(context);
    }

    /**
     * Posts a notification on the channel, creating the channel first. A tap opens the intent
     * with the launched-from-notification flag set.
     */
    public static void showNotification(Context context, String channelId, int id, String title, String message, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        intent.putExtra(AppPaths.getLaunchedFromNotificationKey(), true);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }
}
