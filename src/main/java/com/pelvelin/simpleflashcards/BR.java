/*
 * Fixed integer ids naming data-binding variables; _all takes zero.
 */
package com.pelvelin.simpleflashcards;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int category = 2;

  public static final int data = 3;

  public static final int model = 4;
}
