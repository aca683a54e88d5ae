// Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup.interfaces; library not on a package registry):
// the confirm button of an input popup was tapped, with the typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
