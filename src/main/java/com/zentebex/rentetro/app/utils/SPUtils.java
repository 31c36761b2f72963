/*
 * Reads and writes values in one private SharedPreferences file named by FILE_NAME, mostly through
 * MyApplication.context. put and get choose the typed accessor from the runtime class of the value
 * or default. putObject and getObject store objects as Gson JSON strings. Writes go through
 * SharedPreferencesCompat, which prefers the asynchronous apply and falls back to commit.
 */
package com.zentebex.rentetro.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentebex.rentetro.app.page.MyApplication;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {


    public final static String FILE_NAME = "HLBSConfig";

    /**
     * Other non-null types are stored as toString text and read back only as String. A null value
     * writes nothing but is still applied and reported as success.
     */
    public static boolean put(String key, Object object) {
        SharedPreferences sp = MyApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String)
            editor.putString(key, (String) object);
        else if (object instanceof Integer)
            editor.putInt(key, (Integer) object);
        else if (object instanceof Boolean)
            editor.putBoolean(key, (Boolean) object);
        else if (object instanceof Float)
            editor.putFloat(key, (Float) object);
        else if (object instanceof Long)
            editor.putLong(key, (Long) object);
        else if (object != null)
            editor.putString(key, object.toString());
        return SharedPreferencesCompat.apply(editor);
    }

    /**
     * Same type dispatch, but commit writes synchronously and returns whether the write succeeded.
     */
    public static boolean forceput(String key, Object object) {
        SharedPreferences sp = MyApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String)
            editor.putString(key, (String) object);
        else if (object instanceof Integer)
            editor.putInt(key, (Integer) object);
        else if (object instanceof Boolean)
            editor.putBoolean(key, (Boolean) object);
        else if (object instanceof Float)
            editor.putFloat(key, (Float) object);
        else if (object instanceof Long)
            editor.putLong(key, (Long) object);
        else if (object != null)
            editor.putString(key, object.toString());
        return editor.commit();
    }

    /**
     * The default's class picks the getter. A stored type that does not match, such as an Integer
     * read with a String default, raises ClassCastException and gives null; a null or unsupported
     * default also gives null.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = MyApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        try {
            if (defaultObject instanceof String)
                return sp.getString(key, (String) defaultObject);
            else if (defaultObject instanceof Integer)
                return sp.getInt(key, (Integer) defaultObject);
            else if (defaultObject instanceof Boolean)
                return sp.getBoolean(key, (Boolean) defaultObject);
            else if (defaultObject instanceof Float)
                return sp.getFloat(key, (Float) defaultObject);
            else if (defaultObject instanceof Long)
                return sp.getLong(key, (Long) defaultObject);
            else return null;
        }catch (ClassCastException classCastException){
            return null;
        }
    }

    public static void remove(String key) {
        SharedPreferences sp = MyApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Uses the context passed in rather than MyApplication.context.
     */
    public static boolean contains(Context context, String key) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        Context context1 = weakReference.get();
        SharedPreferences sp = context1.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * Stored as a JSON string, so it can be read back only with getObject and a class Gson can map
     * the JSON to.
     */
    public static boolean putObject(String key, Object object) {
        SharedPreferences mSharedPreferences = MyApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        key.equals("");
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        Gson gson = new Gson();
        editor.putString(key, gson.toJson(object));
        return SharedPreferencesCompat.apply(editor);
    }

    /**
     * Returns null when the key is missing or when Gson throws while parsing.
     */
    public static <T> T getObject(String key, Class<T> tClass) {
        T object = null;
        SharedPreferences mSharedPreferences = MyApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String tString = mSharedPreferences.getString(key, null);
        if (tString != null) {
            try {
                Gson gson = new Gson();
                object = gson.fromJson(tString, tClass);
            } catch (Throwable e) {

                e.printStackTrace();
            }
        }
        return object;
    }

    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the class loads; null when Editor has no apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * Returns true as soon as apply has been invoked, without waiting for the disk write. If
         * the lookup or the call fails, it falls back to commit's result.
         */
        public static boolean apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return true;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            return editor.commit();
        }
    }

}
