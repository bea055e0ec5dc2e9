/*
 * Gives 52 named int IDs for image resources that callers pass wherever an Android API takes a
 * drawable or mipmap resource ID, for example ImageView.setImageResource. There is no state or
 * call order. The values are compile-time constants copied into each caller; they run from
 * 2131689474 to 2131689569 and rise strictly down the list.
 */
package com.belnorex.module_translate;

/** aapt-generated file to map int constants to resource IDs. */
public final class R$mipmap {
  public static final int base_icon_arrow = 2131689474;

  public static final int base_icon_price_sort_ascending = 2131689475;

  public static final int base_icon_price_sort_decending = 2131689476;

  public static final int base_icon_price_sort_normal = 2131689477;

  /**
   * The twelve bga_refresh_loading constants are consecutive and line up with their numeric
   * suffix: the value of loadingNN is 2131689477 + NN, so loading05 is 2131689482 and loading12 is
   * 2131689489.
   */
  public static final int bga_refresh_loading01 = 2131689478;

  public static final int bga_refresh_loading02 = 2131689479;

  public static final int bga_refresh_loading03 = 2131689480;

  public static final int bga_refresh_loading04 = 2131689481;

  public static final int bga_refresh_loading05 = 2131689482;

  public static final int bga_refresh_loading06 = 2131689483;

  public static final int bga_refresh_loading07 = 2131689484;

  public static final int bga_refresh_loading08 = 2131689485;

  public static final int bga_refresh_loading09 = 2131689486;

  public static final int bga_refresh_loading10 = 2131689487;

  public static final int bga_refresh_loading11 = 2131689488;

  public static final int bga_refresh_loading12 = 2131689489;

  /**
   * From here the icon_ values skip in places, for example icon_back at 2131689491 then
   * icon_common_back_white at 2131689493, so no offset arithmetic holds across this block.
   */
  public static final int icon_arrow_permission = 2131689490;

  public static final int icon_back = 2131689491;

  public static final int icon_common_back_white = 2131689493;

  public static final int icon_common_bt_n = 2131689494;

  public static final int icon_common_bt_p = 2131689495;

  public static final int icon_common_title_back = 2131689496;

  public static final int icon_del_result = 2131689498;

  public static final int icon_doc_default = 2131689499;

  public static final int icon_doc_language_change = 2131689500;

  public static final int icon_doc_record = 2131689501;

  public static final int icon_doc_record_empty = 2131689502;

  public static final int icon_doc_start_translate = 2131689503;

  public static final int icon_doc_type_doc = 2131689504;

  public static final int icon_doc_type_excel = 2131689505;

  public static final int icon_doc_type_pdf = 2131689506;

  public static final int icon_doc_type_ppt = 2131689507;

  public static final int icon_pro_checked = 2131689529;

  public static final int icon_pro_checked_uncheck = 2131689530;

  public static final int icon_record_result_operate = 2131689531;

  public static final int logo = 2131689548;

  /**
   * The ten mt_icon_ constants are consecutive, 2131689549 to 2131689558, right after logo at
   * 2131689548.
   */
  public static final int mt_icon_audio = 2131689549;

  public static final int mt_icon_change_language = 2131689550;

  public static final int mt_icon_clear_translate = 2131689551;

  public static final int mt_icon_copy = 2131689552;

  public static final int mt_icon_exit_full_screen = 2131689553;

  public static final int mt_icon_full_screen = 2131689554;

  public static final int mt_icon_operate_bg = 2131689555;

  public static final int mt_icon_recode_appcolor = 2131689556;

  public static final int mt_icon_recode_white = 2131689557;

  public static final int mt_icon_share = 2131689558;

  public static final int pl_bg_terms_tip = 2131689560;

  public static final int pm_bg_contact = 2131689565;

  public static final int pm_bg_exit = 2131689566;

  public static final int pm_bg_logout = 2131689567;

  public static final int pr_icon_sf = 2131689568;

  public static final int refresh_head_arrow = 2131689569;

  /**
   * The private constructor stops instantiation, so the fields are read only through the class
   * name.
   */
  private R$mipmap() {
  }
}
