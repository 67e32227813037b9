/*
 * Singleton that becomes the process-wide uncaught-exception handler once init is called; it logs
 * the failure, then calls the application's exit routine.
 */
package com.obnera.mobapp;

import android.content.Context;
import android.util.Log;

public class JURCrashHandler implements Thread.UncaughtExceptionHandler {
	//JURCrashHandler实例
	private static JURCrashHandler INSTANCE = new JURCrashHandler();
	//程序的Context对象
	private Context mContext;
	/** 
	 * 单例
	 */  
	public static JURCrashHandler getInstance() {  
		return INSTANCE;  
	}


	/**
	 * 保证只有一个CrashHandler实例
	 */
	private JURCrashHandler() {
	}
	private YGTApplication mApp=null;
	/**
	 * 初始化,保存Application对象,
	 * 设置该CrashHandler为程序的默认处理器
	 * @param aApp
	 */
	public void init(YGTApplication aApp) {
		mApp=aApp;
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	
/**
* 当UncaughtException发生时会转入该函数来处理
*/
@Override
public void uncaughtException(Thread thread, Throwable ex){
	Log.e("JURCrashHandler", "uncaught exception in " + thread.getName(), ex);
	// mApp is set only by init, which also installs this handler; no earlier default handler is
	// kept or called.
	mApp.onExitApplication();

}

}
