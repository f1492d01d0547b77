/*
 * Integer ids 0 and 1 for the names _all and m, which DataBinderMapperImpl maps back to strings.
 */
package com.albevex.xxmhly;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
