// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core; library not on a package registry): the
// options a popup is shown with. The app sets only these two.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Back key closes the popup. */
    public boolean dismissOnBackPressed = true;
    /** A tap on the dimmed area around the content closes the popup. */
    public boolean dismissOnTouchOutside = true;
}
