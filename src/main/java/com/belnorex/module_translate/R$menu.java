package com.belnorex.module_translate;

/** aapt-generated file to map int constants to resource IDs. */
public final class R$menu {
  /**
   * 2131623936 is 0x7F0E0000, which is menu type 0x0E, entry 0. example_menu2 follows at entry 1.
   */
  public static final int example_menu = 2131623936;

  public static final int example_menu2 = 2131623937;

  private R$menu() {
  }
}
