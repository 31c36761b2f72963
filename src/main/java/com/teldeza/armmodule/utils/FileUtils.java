package com.teldeza.armmodule.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The app's log files. getFaceDataLogPath names the two log folders; writeContentToFile appends a
 * line to a file, the first log file when no path is given.
 */
public class FileUtils {
    private static final String LOG_FILE = "log.txt";
    private static String logDir1;
    private static String logDir2;

    /** Makes the folder and returns the path of its log file; the first call names log 1. */
    public static synchronized String getFaceDataLogPath(String dir) {
        new File(dir).mkdirs();
        if (logDir1 == null || logDir1.equals(dir)) {
            logDir1 = dir;
        } else {
            logDir2 = dir;
        }
        return new File(dir, LOG_FILE).getAbsolutePath();
    }

    public static void deleteFileLog1() {
        deleteLog(logDir1);
    }

    public static void deleteFileLog2() {
        deleteLog(logDir2);
    }

    private static void deleteLog(String dir) {
        if (dir != null) {
            new File(dir, LOG_FILE).delete();
        }
    }

    /** Appends content and a line break; an empty path means log 1, and without it nothing is written. */
    public static synchronized void writeContentToFile(String content, String path) {
        if (path == null || path.isEmpty()) {
            if (logDir1 == null) {
                return;
            }
            path = new File(logDir1, LOG_FILE).getAbsolutePath();
        }
        try (FileWriter writer = new FileWriter(path, true)) {
            writer.write(content);
            writer.write("\n");
        } catch (IOException ignored) {
            // a log line that cannot be written is dropped
        }
    }
}
