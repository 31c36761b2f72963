package com.teldeza.armmodule.utils;

import com.google.gson.Gson;

public class GsonUtils {
    public static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    /** The bean that json describes, or null for malformed json. */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
