/*
 * Maps the SIM's operator code from TelephonyManager to one of four carrier labels, through a
 * single shared instance.
 */
package app.login;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Names the SIM's carrier as the login flow does: CMCC, CUCC, CTCC or Unknown_Operator. */
public final class OperatorHelper {
    private static final OperatorHelper instance = new OperatorHelper();

    public static OperatorHelper getInstance() {
        return instance;
    }

    public String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // If there is no TelephonyManager or the code is null, op becomes empty and the switch
        // falls through to Unknown_Operator.
        String op = tm == null ? "" : tm.getSimOperator();
        switch (op == null ? "" : op) {
            // getSimOperator returns MCC+MNC digits, so for example 46001 yields CUCC below, and
            // any unlisted code yields Unknown_Operator.
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "Unknown_Operator";
        }
    }
}
