/*
 * Wraps android.util.Log with a single "XLog" tag. Each level method first checks isLoggable,
 * which passes when IS_DEBUG is set or when Android allows that level for the tag. It then joins a
 * caller prefix (pid, thread, class, method, line) with the message through
 * CommentResultListener.concatPair. Messages longer than 3072 characters are written as several
 * entries of at most 3072 characters each.
 */
package com.cq.lib.data.log;

import app.util.CommentResultListener;

import android.annotation.SuppressLint;

import java.util.Locale;

/**
 * Log代理类
 */
public class XLog {
    /**
     * When true, every level logs whatever the system log level for the tag is.
     */
    public static boolean IS_DEBUG = false;
    public static final String TAG = "XLog";

    @SuppressLint("LogTagMismatch")
    public static void d(String message) {
        if (isLoggable(android.util.Log.DEBUG)) {
            message = CommentResultListener.concatPair(getMethodNameAndLineNumber(), message);
            // Example: a 7000-character message is logged as 3072 and 3072 characters, and the
            // remaining 856 go out after the loop.
            if (message.length() > 3072) {
                while (message.length() > 3072) {
                    String logContent = message.substring(0, 3072);
                    message = message.substring(3072);
                    android.util.Log.d(TAG,logContent);
                }
            }
            android.util.Log.d(TAG,message);
        }
    }

    @SuppressLint("LogTagMismatch")
    public static void e(String message) {
        if (isLoggable(android.util.Log.ERROR)) {
            message = CommentResultListener.concatPair(getMethodNameAndLineNumber(), message);
            if (message.length() > 3072) {
                while (message.length() > 3072) {
                    String logContent = message.substring(0, 3072);
                    message = message.substring(3072);
                    android.util.Log.e(TAG,logContent);
                }
            }
            android.util.Log.e(TAG,message);
        }
    }

    private static String getMethodNameAndLineNumber() {
        String name = null;
        // Index 4 assumes the frames for getStackTrace itself, this method and one XLog level
        // method sit above the real caller; calling this from any other depth reports the wrong
        // frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        if (caller != null) {
            String callerClazzName = caller.getClassName();
            String callerMethodName = caller.getMethodName();
            int callerLineNumber = caller.getLineNumber();
            String threaName = Thread.currentThread().getName();
            String fotmat = "%d:Thread.Name:%s %s.%s: : %d ---> ";
            // Produces text such as "1234:Thread.Name:main MainActivity.onCreate: : 42 ---> ";
            // Locale.CHINA keeps the digits ASCII whatever the device locale is.
            name = String.format(Locale.CHINA, fotmat,
                    android.os.Process.myPid(), threaName,
                    callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1),
                    callerMethodName, callerLineNumber);
            return name;
        }
        return name;
    }

    @SuppressLint("LogTagMismatch")
    public static void i(String message) {
        if (isLoggable(android.util.Log.INFO)) {
            message = CommentResultListener.concatPair(getMethodNameAndLineNumber(), message);
            if (message.length() > 3072) {
                while (message.length() > 3072) {
                    String logContent = message.substring(0, 3072);
                    message = message.replace(logContent, "");
                    android.util.Log.i(TAG,logContent);
                }
            }
            android.util.Log.i(TAG,message);
        }
    }

    /**
     * debug模式 或者 该等级日志可输出
     */

    private static boolean isLoggable(int level) {
        // Without IS_DEBUG, Android's default threshold is INFO, so d and v stay silent unless the
        // tag's level is lowered through system properties.
        return IS_DEBUG || android.util.Log.isLoggable(TAG, level);
    }

    /**
     * Logs the class, method and line of each non-null frame at debug level, bypassing isLoggable.
     */
    private static void test(StackTraceElement[] c) {
        for (StackTraceElement caller : c) {
            if (caller != null) {
                String callerClazzName = caller.getClassName();
                String callerMethodName = caller.getMethodName();
                int callerLineNumber = caller.getLineNumber();

                android.util.Log.d(TAG, "className:" + callerClazzName + " methodName:" + callerMethodName + " lineNumber:" + callerLineNumber);
            }
        }
    }

    @SuppressLint("LogTagMismatch")
    public static void v(String message) {
        if (isLoggable(android.util.Log.VERBOSE)) {
            message = CommentResultListener.concatPair(getMethodNameAndLineNumber(), message);
            if (message.length() > 3072) {
                while (message.length() > 3072) {
                    String logContent = message.substring(0, 3072);
                    message = message.replace(logContent, "");
                    android.util.Log.v(TAG,logContent);
                }
            }
            android.util.Log.v(TAG,message);
        }
    }

    @SuppressLint("LogTagMismatch")
    public static void w(String message) {
        if (isLoggable(android.util.Log.WARN)) {
            message = CommentResultListener.concatPair(getMethodNameAndLineNumber(), message);
            if (message.length() > 3072) {
                while (message.length() > 3072) {
                    String logContent = message.substring(0, 3072);
                    message = message.replace(logContent, "");
                    android.util.Log.w(TAG,logContent);
                }
            }
            android.util.Log.w(TAG,message);
        }
    }

    @SuppressLint("LogTagMismatch")
    public static void e(String message, Throwable throwable) {
        if (isLoggable(android.util.Log.ERROR)) {
            message = CommentResultListener.concatPair(getMethodNameAndLineNumber(), message);
            if (message.length() > 3072) {
                while (message.length() > 3072) {
                    String logContent = message.substring(0, 3072);
                    message = message.substring(3072);
                    // Every chunk carries the throwable, so its stack trace is printed once per
                    // chunk.
                    android.util.Log.e(TAG, logContent, throwable);
                }
            }
            android.util.Log.e(TAG, message, throwable);
        }
    }
}
