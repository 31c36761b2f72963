/*
 * Stores lists of patrol points as JSON files in the app's external files directory ysc_points,
 * using Gson in both directions. readPoints and writePoints take a full file name and fall back to
 * points.json, while checkHasFile and getPointsFile take a bare name and append .json themselves,
 * so callers must follow the convention of the method they call.
 */
package com.zentebex.rentetro.app.page.patrol

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException

class PatrolPointFileManager(private val context: Context) {
    /**
     * 读取本地文件点位数据
     */
    fun readPoints(filename: String?): MutableList<PatrolPoint> {
        val root = context.getExternalFilesDir("ysc_points")
        if (null != root) {
            if (!root.exists()) {
                try {
                    root.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Only null falls back to points.json here; an empty name is used as is, unlike in
        // writePoints.
        val currFile = File(root, filename ?: "points.json")
        // A missing file is created empty and reported as no points, without attempting to parse
        // it.
        if (!currFile.exists()) {
            try {
                currFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return ArrayList<PatrolPoint>()
        }
        var list: MutableList<PatrolPoint>
        // Any read or parse failure, such as malformed JSON, is swallowed and yields an empty list
        // rather than an error.
        try {
            val type = object : TypeToken<List<PatrolPoint>>() {}.type
            list = FileReader(currFile).use { reader ->
                Gson().fromJson<MutableList<PatrolPoint>>(reader, type)
            }
        } catch (e: Exception) {
            list = ArrayList<PatrolPoint>()
        }
        return list
    }

    /**
     * 保存点位数据到文件
     */
    fun writePoints(points: List<PatrolPoint>, filename: String?) {
        val root = context.getExternalFilesDir("ysc_points")
        if (null != root) {
            if (!root.exists()) {
                try {
                    root.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        var name = filename
        // Both null and empty names fall back to points.json.
        if (name.isNullOrEmpty()) {
            name = "points.json"
        }
        val file = File(root, name)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // FileOutputStream truncates the file, so each call replaces the whole stored list;
        // IOExceptions thrown while opening or writing are not caught here and reach the caller.
        FileOutputStream(file).use { out ->
            val jsonString = Gson().toJson(points)
            // 为了展示效果，将 "," 替换为 ",\n" 来换行
            val formattedJsonString = jsonString.replace(",", ",\n").toByteArray()
            out.write(formattedJsonString)
        }
    }

    fun checkHasFile(pathName: String): Boolean {
        val root = context.getExternalFilesDir("ysc_points")
        if (null != root) {
            if (!root.exists()) {
                try {
                    root.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // pathName gets .json appended, so pass route names without an extension.
        val file = File(root, "$pathName.json")
        return file.exists()
    }

    fun getPointsFile(pathName : String): File {
        val root = context.getExternalFilesDir("ysc_points")
        if (null != root) {
            if (!root.exists()) {
                try {
                    root.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Returns the path whether or not the file exists; nothing is created here.
        return File(root, "$pathName.json")
    }
}
