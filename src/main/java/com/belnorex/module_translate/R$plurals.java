package com.belnorex.module_translate;

/** aapt-generated file to map int constants to resource IDs. */
public final class R$plurals {
  /**
   * 2131755008 is 0x7F100000, which is type 0x10, entry 0. These IDs name quantity strings and go
   * to a plural lookup such as getQuantityString, not getString.
   */
  public static final int exo_controls_fastforward_by_amount_description = 2131755008;

  public static final int exo_controls_rewind_by_amount_description = 2131755009;

  public static final int mtrl_badge_content_description = 2131755010;

  private R$plurals() {
  }
}
