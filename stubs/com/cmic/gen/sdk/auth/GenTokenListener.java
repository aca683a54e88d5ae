// Stand-in for China Mobile's one-key login SDK listener (com.cmic.gen.sdk.auth; not on a package
// registry): receives the SDK's JSON result (resultCode "103000" is success, with a token).
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
