// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces; library not on a package registry):
// the confirm button of a confirm popup was tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
