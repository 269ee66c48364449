/*
 * Application base that sets up screen adaptation and MMKV storage in every process. Screen info,
 * toasts, logging and onInitMainProcess are set up only in the main process, and
 * onInitAllProcesses then runs in every process. The main process is found by looking up this pid
 * among the running processes and comparing that process's name with the package name.
 */
package com.cq.ybds.lib.base;

import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import java.util.List;

import router.DefaultLogSink;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import screen.ScreenUtils;

import app.cache.MmkvStore;

import app.util.ToastUtils;

public abstract class BaseApplication extends MultiDexApplication {

    public abstract void onInitMainProcess();

    public abstract void onInitAllProcesses();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed only in the main process; other processes start without it.
        if (isMainProcess()) {
            MultiDex.install(this);
        }
    }

    public boolean isMainProcess() {
        // Each call asks the system for the process list again; both attachBaseContext and
        // onCreate call this method.
        ActivityManager am = ((ActivityManager)getSystemService("activity"));
        List<ActivityManager.RunningAppProcessInfo> info = am.getRunningAppProcesses();
        String selfPackageName = this.getPackageName();
        // Stays empty if this pid is not found in the list, which makes the result false.
        String currentProcessName = "";
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : info) {
            if (runningAppProcessInfo.pid == pid) {
                currentProcessName = runningAppProcessInfo.processName;
            }
        }
        return currentProcessName.equals(selfPackageName);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AutoSize.initCompatMultiProcess(this);
        AutoSize.checkAndInit(this);
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setExcludeFontScale(true)
                .setPrivateFontScale(0.0f)
                .setBaseOnWidth(true)
                .getUnitsManager()
                .setSupportScreenSizeDP(true);

        // Opened before the main-process block, so both abstract hooks can use the store.
        MmkvStore.initialize(this);

        if (isMainProcess()) {
            ScreenUtils.screenInfo = new display.ScreenInfo(this);
            ToastUtils.context = this;
            DefaultLogSink.install(this);
            onInitMainProcess();
        }
        // In the main process this runs after onInitMainProcess.
        onInitAllProcesses();
    }
}
