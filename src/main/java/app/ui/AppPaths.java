package app.ui;

import com.quaroria.setdefaultapp.R;
import com.quaroria.setdefaultapp.application.BaseApplication;

import java.io.File;

public final class AppPaths {

/**
 * A bare file name; ContextFilesKt puts it inside the app's data directory.
 */
private static String adDataFileName = "adDataFile";

private static String tempDir;

private static String appDataDir;

private static String appDataDirWithSeparator;

private static String launchedFromNotificationKey = "launchedFromNotification";

/**
 * Held only in memory, so it goes back to false when the process restarts.
 */
private static boolean launchedFromNotification = false;

    static {
        // Runs the first time AppPaths is used and needs the BaseApplication instance already set;
        // a null entry at index 0 fails class initialization.
        appDataDir = BaseApplication.companion.getInstance().getExternalFilesDirs(null)[0].getAbsolutePath() + File.separator + BaseApplication.companion.getInstance().getString(R.string.app_name);
        // E.g. "<files>/AppName" gives "<files>/AppName/" here and "<files>/AppName/.temp" below.
        appDataDirWithSeparator = appDataDir + File.separator;
        tempDir = appDataDir + File.separator + ".temp";
    }

/**
 * @return The name of the file containing advertisement data
 */
public static final String getAdDataFileName() {
    return adDataFileName;
}


public static final String getLaunchedFromNotificationKey() {
    return launchedFromNotificationKey;
}

/**
 * @return Indicates whether the app was launched from a notification
 */
public static final boolean isLaunchedFromNotification() {
    return launchedFromNotification;
}

/**
 * Sets the flag indicating whether the app was launched from a notification
 *
 * @param launchedFromNotification  A boolean indicating whether the app was launched from a notification
 */
public static final void setLaunchedFromNotification(boolean launchedFromNotification) {
    AppPaths.launchedFromNotification = launchedFromNotification;
}
}
