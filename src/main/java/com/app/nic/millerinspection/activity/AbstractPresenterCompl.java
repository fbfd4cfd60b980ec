/*
 * Supplies device and app details to the screens: the Android secure id, the installed version
 * name and the current local time as text. The version lookup also sends its result to the splash
 * view, which only the two-argument constructor sets. The other two lookups use only the passed
 * context.
 */
package com.app.nic.millerinspection.activity;

import Utility.Constant;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.app.nic.millerinspection.activity.splash.SplashView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AbstractPresenterCompl implements AbstractPresenter {

	private SplashView splashView;

	private Context mContext;

	public AbstractPresenterCompl(Context _context) {
		mContext = _context;
	}

	public AbstractPresenterCompl(Context _context, SplashView _splashView) {
		mContext = _context;
		splashView = _splashView;
	}

	/**
	 * Reads the secure Android id through the context's content resolver. Any exception gives an
	 * empty id instead of reaching the caller.
	 */
	@Override
	public String getDeviceID(Context context) {
		String device_id;
		try {
			device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			device_id = "";
		}
		return device_id;
	}

	/**
	 * If the package manager cannot find this package, Constant.APP_VERSION is used instead. Both
	 * paths pass the chosen name to splashView before returning it.
	 */
	@Override
	public String getVersion(Context context) {
		String versionName = "";
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = String.valueOf(pInfo.versionName);
			splashView.updateAppVersion(versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			versionName = Constant.APP_VERSION;
			splashView.updateAppVersion(versionName);
		}
		return versionName;
	}

	@Override
	public String getSystemDateTime(Context context) {
		String systemDate = "";
		Date c = Calendar.getInstance().getTime();
		// Uses a 24-hour clock with the default locale and time zone. A new formatter is made on
		// each call, so calls share no formatter state.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		systemDate = df.format(c);
		return systemDate;
	}

}
