/*
 * Integer ids for binding variable names, matching the mapper's lookup table entries.
 */
package com.zenbeno.netrtc;

public class BR {
  public static final int _all = 0;

  public static final int host = 1;

  public static final int vm = 2;
}
