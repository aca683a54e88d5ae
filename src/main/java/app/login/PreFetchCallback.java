/*
 * Handles the SDK's asynchronous answer to a pre-fetch request and hands a single outcome back to
 * the owning PreFetchTask. When the result code is 0 and the response JSON has both a non-empty
 * fakeMobile and accessCode, it caches them in SpStore with an expiry time and calls
 * notifySuccess. Every other answer reports failure code 1023, and any exception while handling
 * success reports 1014. Each report carries the elapsed uptime since startUptime and forwards
 * costA and costB unchanged.
 */
package app.login;

import android.os.SystemClock;
import android.text.TextUtils;

import com.sdk.base.api.CallBack;

import app.support.SpStore;
import app.util.AppGlobals;

import org.json.JSONObject;

public class PreFetchCallback implements CallBack<Object> {
    /**
     * Supplies the Context used for SpStore writes and the notifySuccess and notifyFailure methods
     * that end the request.
     */
    public final PreFetchTask task;
    /**
     * Prepended to the accessCode before it is cached, so the stored value is prefix followed by
     * the server's code.
     */
    public final String prefix;
    public final String requestId;
    public final int type;
    /**
     * Taken from SystemClock.uptimeMillis, so the elapsed time sent with each report is not
     * affected by wall-clock changes.
     */
    public final long startUptime;
    public final long costA;
    public final long costB;

    public PreFetchCallback(PreFetchTask task, String prefix,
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
    public void onFailed(int code, int status, String msg, String seq) {
        // Any failure callback ends the request as 1023, with the SDK status passed as a string
        // and code, msg, status and seq packed into the detail text.
        task.notifyFailure(1023, requestId,
                AppGlobals.loginResult(status, msg,"_code="+code+"_msg="+msg+"_status="+status+"_seq="+seq),
                type, status+"", msg, SystemClock.uptimeMillis()-startUptime, costA, costB, false);
    }

    @Override
    public void onSuccess(int code, String msg, int status, Object response, String seq) {
        try {
            if (code == 0) {
                String tipsMsg = "_code="+code+"_msg="+msg+"_status="+status+"_response="+response+"_seq="+seq;
                // A null response or a non-JSON body throws here, and the catch below reports it
                // as 1014.
                JSONObject data = new JSONObject(response.toString());
                String fakeMobile = data.optString("fakeMobile");
                String accessCode = data.optString("accessCode");
                if(!TextUtils.isEmpty(fakeMobile)&&!TextUtils.isEmpty(accessCode)){
                    // cache lifetime in seconds, stored as an absolute expiry time in ms
                    long cuccPreFlag = SpStore.getLong(task.context, "cuccPreFlag", 1800L);
                    // With the default of 1800 seconds, timeend becomes the current time plus
                    // 1,800,000 ms.
                    SpStore.putLong(task.context,"timeend",System.currentTimeMillis()+cuccPreFlag*1000);
                    SpStore.putString(task.context, "cucc_fakeMobile", fakeMobile);
                    // For example, prefix "p" and accessCode "abc" are stored as "pabc".
                    SpStore.putString(task.context, "cucc_accessCode", prefix+accessCode);

                    task.notifySuccess(requestId, AppGlobals.loginResult(1022,"预取号成功","预取号成功"),
                            requestId, type, SystemClock.uptimeMillis()-startUptime, costA, costB, false,"预取号成功");
                }else{
                    // Nothing is written on this path, so any earlier cached pair and its timeend
                    // stay in place.
                    task.notifyFailure(1023, requestId,
                            AppGlobals.loginResult(status, msg,tipsMsg),
                            type, status+"", msg, SystemClock.uptimeMillis()-startUptime, costA, costB, false);
                }
            }else{
                String tipsMsg = "_code="+code+"_msg="+msg+"_status="+status+"_response="+response+"_seq="+seq;
                task.notifyFailure(1023, requestId,
                        AppGlobals.loginResult(status, msg,tipsMsg),
                        type, status+"", msg, SystemClock.uptimeMillis()-startUptime, costA, costB, false);
            }
        }catch (Exception e){
            e.printStackTrace();
            // Writes already made before the exception are not undone, and 1014 is used both as
            // the result code and as the status string.
            task.notifyFailure(1014, requestId,
                    AppGlobals.loginResult(1014, "mOperatePreCUCC--Exception_e="+e,e.getClass().getSimpleName()),
                    type, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis()-startUptime, costA, costB, false);
        }
    }
}
