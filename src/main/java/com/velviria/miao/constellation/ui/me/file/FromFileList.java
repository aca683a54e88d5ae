/*
 * Lists three sources, each with an int from getCode: 0, 1 and 2 in declaration order.
 */
package com.velviria.miao.constellation.ui.me.file;

public enum FromFileList {
  CONSTELLATION(0),
  ME(1),
  FATE(2);

  private final int code;

   FromFileList(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
