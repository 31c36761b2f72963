/*
 * Runs a shell command and collects its standard output, and tests whether su can start and exit
 * cleanly; each method destroys its process before returning.
 */
package com.zentebex.rentetro.app.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class RootCommand{

    /**
     * Runtime.exec(String) splits the command on whitespace without a shell, so the appended
     * newline is dropped. It returns the standard output lines trimmed and joined by newlines, or
     * null on IOException or interruption; stderr is not read.
     */
    public static String runCommand(String str) {
        Process process = null;
        BufferedReader reader = null;
        try {
            process =  Runtime.getRuntime().exec(str + "\n");
            reader = new BufferedReader( new InputStreamReader(process.getInputStream() ) );
            StringBuilder builder = new StringBuilder();
            String str2;
            while(true){
                if((str2 = reader.readLine()) == null){
                    break;
                }
                builder.append(str2).append("\n");
            }
            // Waits only after stdout reaches end of stream, and the exit code is ignored.
            process.waitFor();
            Log.e("sulog","ok");
            return builder.toString().trim();
        } catch (IOException | InterruptedException e) {

            Log.e("sulog",Log.getStackTraceString(e));
            e.printStackTrace();
        }finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * True only if su starts, accepts "exit", and exits with status 0; any exception, such as su
     * being absent, gives false.
     */
    public static boolean isRooted() {
        boolean r = false;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("su");
            DataOutputStream stdin = new DataOutputStream(process.getOutputStream());
            stdin.writeBytes("exit\n");
            stdin.flush();
            int value = process.waitFor();
            r = (value == 0);
        } catch (Exception ignore) {
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return r;
    }

}
