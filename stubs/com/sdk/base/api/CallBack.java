// Stand-in for the carrier SDK callback com.sdk.base.api.CallBack (not on a package registry):
// the failure or success of a number pre-fetch.
package com.sdk.base.api;

public interface CallBack<T> {
    void onFailed(int code, int status, String msg, String seq);

    void onSuccess(int code, String msg, int status, T response, String seq);
}
