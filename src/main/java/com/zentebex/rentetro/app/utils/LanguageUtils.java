package com.zentebex.rentetro.app.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageUtils {

    /** Applies the language saved under "language" ("chinese" by default, or "english") to the activity's resources. */
    @SuppressWarnings("deprecation")
    public static void switchLanguage(Activity activity) {
        String language = (String) SPUtils.get("language", "chinese");
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = "english".equals(language) ? Locale.ENGLISH : Locale.CHINESE;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
