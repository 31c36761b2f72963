/*
 * Keeps one shared string store for the whole process in a private preferences file. The store is
 * built on the first request from the application context, so no activity is kept alive by it.
 */
package com.rentetro.ipconfig

import android.content.Context
import android.content.SharedPreferences

class SpManager private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: SpManager? = null

        fun getInstance(context: Context): SpManager {
            // The lock plus the second null check mean two threads racing on the first call still
            // create only one instance.
            return instance ?: synchronized(this) {
                instance ?: SpManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("device_ip_key", Context.MODE_PRIVATE)
    }

    fun setString(key: String, value: String){
        // commit() writes synchronously and blocks the caller until the value is saved.
        preferences.edit().putString(key,value).commit()
    }

    fun  getString(key: String):String?{
        return preferences.getString(key,null)
    }

}
