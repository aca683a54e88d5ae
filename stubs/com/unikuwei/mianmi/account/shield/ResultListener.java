// Stand-in for China Unicom's one-key login SDK listener (com.unikuwei.mianmi.account.shield; not
// on a package registry): receives the SDK's result as a JSON string.
package com.unikuwei.mianmi.account.shield;

public interface ResultListener {
    void onResult(String result);
}
