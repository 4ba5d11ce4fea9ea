/*
 * Integer ids that data binding uses for this module's bindable variables.
 */
package com.zaldanor.base;

public class BR {
  public static final int _all = 0;

  public static final int images = 1;

  public static final int viewModel = 2;
}
