/*
 * Ids passed to setVariable and notifyPropertyChanged; id 0 stands for every property of a binding
 * at once.
 */
package com.taldarel.ptd;

/** Ids of the bindable variables, as Android's build generates them for the app's layouts. */
public class BR {
  public static final int _all = 0;

  public static final int timerViewModel = 1;

  public static final int viewModel = 2;
}
