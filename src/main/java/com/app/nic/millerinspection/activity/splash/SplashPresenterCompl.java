/*
 * Reads the registered name from the session store and passes the text to show to the splash view.
 */
package com.app.nic.millerinspection.activity.splash;

import Utility.SessionManager;

import android.content.Context;

import java.util.HashMap;

public class SplashPresenterCompl implements SplashPresenter {

    private Context mContext;
    private SplashView mSplashView;
    private SessionManager sessionManager;

    public SplashPresenterCompl(Context context, SplashView splashView){
        this.mContext = context;
        this.mSplashView = splashView;
    }

    @Override
    public void onCheckLogin() {
        sessionManager = new SessionManager(mContext);

        HashMap<String, String> userDetails = sessionManager.getUserDetails();

        String strRegUserName = userDetails.get("NAME");

        // The literal text "null" also counts as no name, and in every such case the register
        // prompt is shown instead.
        if(strRegUserName != null && !strRegUserName.equals("null") && !strRegUserName.isEmpty()){

            mSplashView.updateUserNameTextView(strRegUserName);

        }else {

            mSplashView.updateUserNameTextView("रजिस्टर करे ");

        }

    }

    @Override
    public void onCheckInternet() {

    }
}
