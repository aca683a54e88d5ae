/*
 * Callback interface that takes a single int report code per call.
 */
package report;

public interface ReportListener {
    void onReport(int code);
}
