package com.teldeza.armmodule.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** The current time for log lines, e.g. "2024-05-01 12:30:45.123". */
    public static String CurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }

    /** The current time as a name, e.g. "20240501123045". */
    public static String getStringFromTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }
}
