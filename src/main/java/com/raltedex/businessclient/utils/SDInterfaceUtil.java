/*
 * Applies shared handling to a returned act model. A login status of 0 clears the local user and
 * starts login again; any other status saves a non-empty session id to ConfigManager, where each
 * new RequestModel reads it. A null model shows an error toast and returns true.
 */
package com.raltedex.businessclient.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.raltedex.businessclient.application.App;
import com.raltedex.businessclient.application.ConfigManager;
import com.raltedex.businessclient.model.act.BaseCtlActModel;

/**
 * 项目相关的接口封装类
 * 
 */
public class SDInterfaceUtil
{

    /**
     * 统一处理actModel（例如需要重新登录）
     * 
     * @param actModel 需要处理的act数据结构
     * @param activity 当前act
     * @return true表示actModel为空出错，否则false
     */
    public static boolean dealactModel(BaseCtlActModel actModel, Activity activity)
    {
        boolean result = false;

        if (actModel != null)
        {
            // With a null activity the model is neither checked nor saved, yet the result is still
            // false.
            if (activity != null)
            {
                if (actModel.getBiz_login_status() == 0)
                {
                    // 原有登录信息清除
                    App.getApp().clearAppsLocalUserModel();
                    App.getApp().againLogin(activity);
                } else
                {
                    // 保存sess_id
                    if (!TextUtils.isEmpty(actModel.getSess_id()))
                    {

                        ConfigManager.getConfig().setString("sess_id", actModel.getSess_id());
                    }
                }
            }
            result = false;
        } else
        {
            SDToast.showToast("出错了！!");
            result = true;
        }

        return result;
    }
}
