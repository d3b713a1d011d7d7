/*
 * Wraps the Umeng analytics SDK in static calls that share static state. initApplication reads
 * app_key, channel and isShowLog at call time, so those must be set first; it then initializes the
 * SDK and turns on automatic page collection. setEvent parses a JSON object string into a map and
 * sends it as an event, using the activity that initActivity stored, which stays null until that
 * call.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UmengEvent {
    public static String app_key = "YOUR_UMENG_APP_KEY";
    public static String channel = "vivo";
    public static boolean isShowLog = false;
    private static Activity mActivity;
    private static String TAG = "UMENG_EVENT";



    // enables event collection from sub-processes
    public static void initActivity(Activity activity){
        Log.i(TAG, "UmengEvent initActivity ");
        mActivity = activity;
        UMConfigure.setProcessEvent(true);
    }

    public static void initApplication(Context context) {
        Log.i(TAG, "UmengEvent initApplication app_key:" + app_key + "  channel:" + channel);
        UMConfigure.setLogEnabled(isShowLog);
        UMConfigure.init(context, app_key, channel,
                UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void setEvent(String eventId, String msg) {
        Log.i(TAG, "UmengEvent setEvent eventId:" + eventId + "  msg:" + msg);
        Map<String, Object> eventInfo = new HashMap<String, Object>();
        try {
            // If msg is not a JSON object, the constructor throws before any key is added, so the
            // event is sent with an empty map.
            JSONObject info = new JSONObject(msg);
            Iterator<String> iterator = info.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // optString turns every value into text, so {"level":3} is sent as "3".
                eventInfo.put(key, info.optString(key));
            }
        } catch (Exception e) {
            // invalid JSON: send the event with whatever was parsed
        }
        Log.i(TAG, "UmengEvent setEvent eventId：" + eventId + " eventInfo:" + eventInfo);
        MobclickAgent.onEventObject(mActivity, eventId, eventInfo);
    }



}
