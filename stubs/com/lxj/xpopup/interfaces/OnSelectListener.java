// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces; library not on a package registry):
// an entry of a list popup was picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
