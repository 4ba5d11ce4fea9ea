/*
 * Holds integer ids for binding variables; _all is 0 and the others run 1 through 3.
 */
package com.zaldanor.android.picturexx.splash;

public class BR {
  public static final int _all;

  public static final int appReferralListener;

  public static final int languageCode;

  public static final int type = 3;

  static {
    _all = 0;
    appReferralListener = 1;
    languageCode = 2;
  }
}
