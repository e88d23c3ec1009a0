package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ContextFilesKt {

/**
 * Deletes the data file from storage.
 */
public static final void deleteDataFile(Context context) {
    // Lives in the app's private data directory; the result of delete() is ignored.
    File file = new File(context.getApplicationInfo().dataDir + "/" + AppPaths.getAdDataFileName());
    if (file.exists() ) {
        file.delete();
    }
}

/**
 * Reads and returns the content of the data file, or an empty string on failure.
 */
public static final String readDataFile(Context context) {
    String content = "";

    try {
        File file = new File(context.getApplicationInfo().dataDir + "/" + AppPaths.getAdDataFileName());
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] data = new byte[fis.available()];
            fis.read(data);
            content = new String(data, StandardCharsets.UTF_8);
        }
    } catch (IOException e) {
        e.printStackTrace();
    }

    return content;
}

/**
 * Writes data to the file using {@link FileWriter}.
 */
public static final void writeDataFile(Context context, String mJsonResponse) {
    try {
        // FileWriter replaces any existing content; a failed write is only printed, and the caller
        // is not told.
        try (FileWriter fw = new FileWriter(context.getApplicationInfo().dataDir + "/" + AppPaths.getAdDataFileName())) {
            fw.write(mJsonResponse);
            fw.flush();
        }
    } catch (IOException e) {
        e.printStackTrace();
    }
}
}
