/*
 * Builds the parameter map for one interface request: the constructor seeds the session id saved
 * in ConfigManager and the device type, then callers add ctl/act and other keys. Request and
 * response data type codes and a cache flag travel with the map for whatever code sends it.
 */
package com.raltedex.businessclient.model;

import android.text.TextUtils;

import com.raltedex.businessclient.application.ConfigManager;

import java.util.HashMap;
import java.util.Map;

public class RequestModel
{
    public static final String dev_type = "android";
    private int mRequestDataType = 0;
    private int mResponseDataType = 1;

    private Map<String, Object> mData = new HashMap<String, Object>();// 请求参数

    private boolean isNeedCache = true;// 是否需要缓存

    /**
     * 初始化
     */
    public RequestModel()
    {
        // These calls run before any subclass constructor body, so an override of initSess_id
        // cannot rely on subclass fields being set yet.
        initSess_id();
        initOtherParams();
    }

    /**
     * 添加设备类型参数
     */
    private void initOtherParams()
    {
        mData.put("dev_type", dev_type);
    }

    /**
     * 添加sess_id
     */
    protected void initSess_id()
    {
        // The key is stored even when no session id is saved, leaving "sess_id" mapped to null in
        // the HashMap.
        mData.put("sess_id", ConfigManager.getConfig().getString("sess_id", null));
    }

    /**
     * 添加接口参数ctl，默认act为index
     * 
     * @param ctl
     */
    public void putCtl(String ctl)
    {
        // For example, putCtl("user") yields ctl=user and act=index.
        putCtlAct(ctl, "index");
    }

    /**
     * 添加接口参数ctl,act
     * 
     * @param ctl
     * @param act
     */
    public void putCtlAct(String ctl, String act)
    {
        // A null or empty ctl or act leaves any earlier value in place, while a non-empty one
        // overwrites it.
        if (!TextUtils.isEmpty(ctl))
        {
            mData.put("ctl", ctl);

        }
        if (!TextUtils.isEmpty(act))
        {
            mData.put("act", act);
        }
    }

    public Map<String, Object> getmData()
    {
        // Returns the live map, so a caller's changes alter this request.
        return mData;
    }

    public int getmRequestDataType()
    {
        return mRequestDataType;
    }

    /**
     * 设置请求数据类型
     * 
     * @param mRequestDataType
     */
    public void setmRequestDataType(int mRequestDataType)
    {
        this.mRequestDataType = mRequestDataType;
    }

    public int getmResponseDataType()
    {
        return mResponseDataType;
    }

    /**
     * 请求的返回数据类型
     * 
     * @param mResponseDataType
     */
    public void setmResponseDataType(int mResponseDataType)
    {
        this.mResponseDataType = mResponseDataType;
    }

    public boolean isNeedCache()
    {
        return isNeedCache;
    }

    public void setNeedCache(boolean isNeedCache)
    {
        this.isNeedCache = isNeedCache;
    }

    /**
     * 添加其他请求参数
     */
    public void put(String key, Object value)
    {
        // Any key may be replaced here, including dev_type and sess_id.
        mData.put(key, value);
    }

}
