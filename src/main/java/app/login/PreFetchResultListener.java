/*
 * Turns the JSON string returned by the shield SDK's pre-fetch into one success or failure report
 * on the owning PreFetchTask. The outer JSON gives resultCode, resultMsg and resultData, and
 * resultData is itself a JSON string. It is parsed a second time for mobile and accessCode. Only
 * when the code is 0 and both values are non-empty are they cached in SpStore, under the same keys
 * and with the same expiry rule as PreFetchCallback, before notifySuccess is called. Every other
 * path reports 1023, and an exception reports 1014. Each report carries the uptime elapsed since
 * startUptime plus costA and costB.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.unikuwei.mianmi.account.shield.ResultListener;

import app.support.SpStore;
import app.util.AppGlobals;

import org.json.JSONObject;

public class PreFetchResultListener implements ResultListener {
    public final PreFetchTask task;
    public final String prefix;
    public final String requestId;
    public final int type;
    public final long startUptime;
    public final long costA;
    public final long costB;

    public PreFetchResultListener(PreFetchTask task, String prefix,
                                  String requestId, int type, long startUptime, long costA, long costB) {
        this.task = task;
        this.prefix = prefix;
        this.requestId = requestId;
        this.type = type;
        this.startUptime = startUptime;
        this.costA = costA;
        this.costB = costB;
    }
    @Override
    public void onResult(String result) {
        try {

            // A null or malformed result string throws a JSONException, which ends in the 1014
            // branch.
            JSONObject resultJson = new JSONObject(result);
            // optInt returns 0 when resultCode is missing, so a body without it is handled as code
            // 0 and still depends on resultData for success.
            int code = resultJson.optInt("resultCode");
            // optString returns an empty string for a missing key, which sends the request to the
            // 1023 branch at the empty check below.
            String resultData = resultJson.optString("resultData");
            String resultMsg = resultJson.optString("resultMsg");

            if (code == 0) {
                if(!TextUtils.isEmpty(resultData)) {
                    // resultData that is not valid JSON throws here and is reported as 1014, not
                    // as 1023.
                    JSONObject dataJson = new JSONObject(resultData);
                    String mobile = dataJson.optString("mobile");
                    String accessCode = dataJson.optString("accessCode");
                    // Both mobile and accessCode must pass the non-empty check before anything is
                    // written, so a partial response never replaces an earlier cached pair.
                    if(!TextUtils.isEmpty(mobile)&&!TextUtils.isEmpty(accessCode)){
                        // cache lifetime in seconds, stored as an absolute expiry time in ms
                        long cuccPreFlag = SpStore.getLong(task.context, "cuccPreFlag", 1800L);
                        // For example, a stored cuccPreFlag of 600 sets timeend to the current
                        // time plus 600,000 ms.
                        SpStore.putLong(task.context,"timeend",System.currentTimeMillis()+cuccPreFlag*1000);
                        // The mobile value goes under the cucc_fakeMobile key, so readers of that
                        // key get the same field whichever SDK path filled it.
                        SpStore.putString(task.context, "cucc_fakeMobile", mobile);
                        SpStore.putString(task.context, "cucc_accessCode", prefix+accessCode);

                        // resultMsg from the SDK is used both as the message and as the final
                        // argument, where PreFetchCallback passes a fixed text.
                        task.notifySuccess(requestId, AppGlobals.loginResult(1022,resultMsg,"预取号成功"),
                                requestId, type, SystemClock.uptimeMillis()-startUptime, costA, costB, false,resultMsg);
                    }else{
                        // Here the code passed as status is 0, because only the mobile or
                        // accessCode check failed, and the raw result string is kept as the
                        // detail.
                        task.notifyFailure(1023, requestId,
                                AppGlobals.loginResult(code, resultMsg,result),
                                type, code+"", resultMsg, SystemClock.uptimeMillis()-startUptime, costA, costB, false);
                    }
                }else{
                    task.notifyFailure(1023, requestId,
                            AppGlobals.loginResult(code, resultMsg,result),
                            type, code+"", resultMsg, SystemClock.uptimeMillis()-startUptime, costA, costB, false);
                }
            }else{
                // A non-zero resultCode is forwarded as the status string together with resultMsg,
                // and nothing is cached.
                task.notifyFailure(1023, requestId,
                        AppGlobals.loginResult(code, resultMsg,result),
                        type, code+"", resultMsg, SystemClock.uptimeMillis()-startUptime, costA, costB, false);
            }
        }catch (Exception e){
            e.printStackTrace();
            // As in PreFetchCallback, values already cached before the exception stay, and 1014 is
            // reported with the exception's class name.
            task.notifyFailure(1014, requestId,
                    AppGlobals.loginResult(1014, "mOperatePreCUCC--Exception_e="+e,e.getClass().getSimpleName()),
                    type, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis()-startUptime, costA, costB, false);
        }
    }
}
