/*
 * Passes a chosen index and its text to UserInfoActivity.updateSex for the activity it was built
 * with.
 */
package com.velviria.miao.constellation.ui.me;

public final class UserInfoClickHandler {
  public UserInfoClickHandler(UserInfoActivity activity) {
     super();
     this.activity = activity;
  }

  public final void dispatch(int index, String value) {
     this.activity.updateSex(index, value);
  }

   public final UserInfoActivity activity;
}
