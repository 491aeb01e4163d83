/*
 * Gathers view ids for lookups such as findViewById in one place: a long block of fixed literals
 * whose names repeat their hex value, then fields read from R.id that follow the build's resource
 * numbering. All fields are public static non-final ints, so they are not compile-time constants.
 * They can't be switch case labels and must be compared with if/else, and any reassignment is seen
 * by every later reader. Many names alias one id, so two fields can match the same view or item,
 * while others look alike but differ in value.
 */
package app.expense.ui;

import com.caltetec.padmaja.expense.R;

public abstract class ViewIds {
  /**
   * Values in the literal block are interleaved rather than ascending, so search by hex suffix.
   * Each value is fixed and does not change when R is regenerated.
   */
  public static int view_7f090071 = 0x7f090071;

  public static int view_7f0900cb = 0x7f0900cb;

  public static int view_7f090142 = 0x7f090142;

  public static int view_7f0901c4 = 0x7f0901c4;

  public static int view_7f09028d = 0x7f09028d;

  public static int view_7f09032c = 0x7f09032c;

  public static int view_7f090072 = 0x7f090072;

  public static int view_7f0900cc = 0x7f0900cc;

  public static int view_7f090143 = 0x7f090143;

  public static int view_7f0901c5 = 0x7f0901c5;

  public static int view_7f09028e = 0x7f09028e;

  public static int view_7f090331 = 0x7f090331;

  public static int view_7f090076 = 0x7f090076;

  public static int view_7f0900ce = 0x7f0900ce;

  public static int view_7f090144 = 0x7f090144;

  public static int view_7f0901c6 = 0x7f0901c6;

  public static int view_7f090290 = 0x7f090290;

  public static int view_7f090332 = 0x7f090332;

  public static int view_7f09007b = 0x7f09007b;

  public static int view_7f0900cf = 0x7f0900cf;

  public static int view_7f090145 = 0x7f090145;

  public static int view_7f0901c7 = 0x7f0901c7;

  public static int view_7f090293 = 0x7f090293;

  public static int view_7f09033e = 0x7f09033e;

  public static int view_7f09007c = 0x7f09007c;

  public static int view_7f0900d0 = 0x7f0900d0;

  public static int view_7f090146 = 0x7f090146;

  public static int view_7f0901c8 = 0x7f0901c8;

  public static int view_7f090295 = 0x7f090295;

  public static int view_7f090340 = 0x7f090340;

  public static int view_7f09007e = 0x7f09007e;

  public static int view_7f0900d2 = 0x7f0900d2;

  public static int view_7f090147 = 0x7f090147;

  public static int view_7f0901c9 = 0x7f0901c9;

  public static int view_7f090298 = 0x7f090298;

  public static int view_7f090343 = 0x7f090343;

  public static int view_7f09007f = 0x7f09007f;

  public static int view_7f0900d3 = 0x7f0900d3;

  public static int view_7f090148 = 0x7f090148;

  public static int view_7f0901ca = 0x7f0901ca;

  public static int view_7f09029d = 0x7f09029d;

  public static int view_7f090344 = 0x7f090344;

  public static int view_7f090080 = 0x7f090080;

  public static int view_7f0900d4 = 0x7f0900d4;

  public static int view_7f090149 = 0x7f090149;

  public static int view_7f0901cb = 0x7f0901cb;

  public static int view_7f09029e = 0x7f09029e;

  public static int view_7f090346 = 0x7f090346;

  public static int view_7f090081 = 0x7f090081;

  public static int view_7f0900d5 = 0x7f0900d5;

  public static int view_7f09014a = 0x7f09014a;

  public static int view_7f0901cc = 0x7f0901cc;

  public static int view_7f09029f = 0x7f09029f;

  public static int view_7f090348 = 0x7f090348;

  public static int view_7f090083 = 0x7f090083;

  public static int view_7f0900d6 = 0x7f0900d6;

  public static int view_7f09014b = 0x7f09014b;

  public static int view_7f0901cd = 0x7f0901cd;

  public static int view_7f0902a0 = 0x7f0902a0;

  public static int view_7f09034b = 0x7f09034b;

  public static int view_7f090084 = 0x7f090084;

  public static int view_7f0900d7 = 0x7f0900d7;

  public static int view_7f09014c = 0x7f09014c;

  public static int view_7f0901ce = 0x7f0901ce;

  public static int view_7f0902a1 = 0x7f0902a1;

  public static int view_7f09034c = 0x7f09034c;

  public static int view_7f090085 = 0x7f090085;

  public static int view_7f0900db = 0x7f0900db;

  public static int view_7f090152 = 0x7f090152;

  public static int view_7f0901cf = 0x7f0901cf;

  public static int view_7f0902a2 = 0x7f0902a2;

  public static int view_7f09034d = 0x7f09034d;

  public static int view_7f090086 = 0x7f090086;

  public static int view_7f0900df = 0x7f0900df;

  public static int view_7f090153 = 0x7f090153;

  public static int view_7f0901d1 = 0x7f0901d1;

  public static int view_7f0902a3 = 0x7f0902a3;

  public static int view_7f090357 = 0x7f090357;

  public static int view_7f090087 = 0x7f090087;

  public static int view_7f0900e1 = 0x7f0900e1;

  public static int view_7f090155 = 0x7f090155;

  public static int view_7f0901d2 = 0x7f0901d2;

  public static int view_7f0902a4 = 0x7f0902a4;

  public static int view_7f090358 = 0x7f090358;

  public static int view_7f090088 = 0x7f090088;

  public static int view_7f0900e2 = 0x7f0900e2;

  public static int view_7f090159 = 0x7f090159;

  public static int view_7f0901d4 = 0x7f0901d4;

  public static int view_7f0902a5 = 0x7f0902a5;

  public static int view_7f09035f = 0x7f09035f;

  public static int view_7f090089 = 0x7f090089;

  public static int view_7f0900e5 = 0x7f0900e5;

  public static int view_7f09015d = 0x7f09015d;

  public static int view_7f0901de = 0x7f0901de;

  public static int view_7f0902a7 = 0x7f0902a7;

  public static int view_7f090366 = 0x7f090366;

  public static int view_7f090099 = 0x7f090099;

  public static int view_7f0900e8 = 0x7f0900e8;

  public static int view_7f090160 = 0x7f090160;

  public static int view_7f0901e3 = 0x7f0901e3;

  public static int view_7f0902a9 = 0x7f0902a9;

  public static int view_7f090369 = 0x7f090369;

  public static int view_7f09009a = 0x7f09009a;

  public static int view_7f0900ed = 0x7f0900ed;

  public static int view_7f090161 = 0x7f090161;

  public static int view_7f0901e5 = 0x7f0901e5;

  public static int view_7f0902ab = 0x7f0902ab;

  public static int view_7f09036a = 0x7f09036a;

  public static int view_7f09009b = 0x7f09009b;

  public static int view_7f0900ef = 0x7f0900ef;

  public static int view_7f090162 = 0x7f090162;

  public static int view_7f0901ec = 0x7f0901ec;

  public static int view_7f0902ac = 0x7f0902ac;

  public static int view_7f09036b = 0x7f09036b;

  public static int view_7f09009c = 0x7f09009c;

  public static int view_7f0900f0 = 0x7f0900f0;

  public static int view_7f090164 = 0x7f090164;

  public static int view_7f090206 = 0x7f090206;

  public static int view_7f0902ad = 0x7f0902ad;

  public static int view_7f09036c = 0x7f09036c;

  public static int view_7f09009d = 0x7f09009d;

  public static int view_7f0900f4 = 0x7f0900f4;

  public static int view_7f090169 = 0x7f090169;

  public static int view_7f090207 = 0x7f090207;

  public static int view_7f0902ae = 0x7f0902ae;

  public static int view_7f090372 = 0x7f090372;

  public static int view_7f09009e = 0x7f09009e;

  public static int view_7f0900f5 = 0x7f0900f5;

  public static int view_7f090177 = 0x7f090177;

  public static int view_7f090208 = 0x7f090208;

  public static int view_7f0902bb = 0x7f0902bb;

  public static int view_7f090378 = 0x7f090378;

  public static int view_7f09009f = 0x7f09009f;

  public static int view_7f0900f9 = 0x7f0900f9;

  public static int view_7f090178 = 0x7f090178;

  public static int view_7f09020c = 0x7f09020c;

  public static int view_7f0902be = 0x7f0902be;

  public static int view_7f090379 = 0x7f090379;

  public static int view_7f0900a0 = 0x7f0900a0;

  public static int view_7f0900fc = 0x7f0900fc;

  public static int view_7f090179 = 0x7f090179;

  public static int view_7f09020e = 0x7f09020e;

  public static int view_7f0902c2 = 0x7f0902c2;

  public static int view_7f09037a = 0x7f09037a;

  public static int view_7f0900a1 = 0x7f0900a1;

  public static int view_7f0900fd = 0x7f0900fd;

  public static int view_7f09017a = 0x7f09017a;

  public static int view_7f090210 = 0x7f090210;

  public static int view_7f0902c5 = 0x7f0902c5;

  public static int view_7f0900a2 = 0x7f0900a2;

  public static int view_7f090102 = 0x7f090102;

  public static int view_7f09017c = 0x7f09017c;

  public static int view_7f090211 = 0x7f090211;

  public static int view_7f0902c6 = 0x7f0902c6;

  public static int view_7f090033 = 0x7f090033;

  public static int view_7f0900a3 = 0x7f0900a3;

  public static int view_7f090103 = 0x7f090103;

  public static int view_7f09017e = 0x7f09017e;

  public static int view_7f090233 = 0x7f090233;

  public static int view_7f0902c8 = 0x7f0902c8;

  public static int view_7f090034 = 0x7f090034;

  public static int view_7f0900a4 = 0x7f0900a4;

  public static int view_7f090104 = 0x7f090104;

  public static int view_7f09017f = 0x7f09017f;

  public static int view_7f090234 = 0x7f090234;

  public static int view_7f0902c9 = 0x7f0902c9;

  public static int view_7f090035 = 0x7f090035;

  public static int view_7f0900a5 = 0x7f0900a5;

  public static int view_7f090106 = 0x7f090106;

  public static int view_7f090180 = 0x7f090180;

  public static int view_7f090235 = 0x7f090235;

  public static int view_7f0902ca = 0x7f0902ca;

  public static int view_7f090036 = 0x7f090036;

  public static int view_7f0900a6 = 0x7f0900a6;

  public static int view_7f090107 = 0x7f090107;

  public static int view_7f090181 = 0x7f090181;

  public static int view_7f090236 = 0x7f090236;

  public static int view_7f0902cb = 0x7f0902cb;

  public static int view_7f090037 = 0x7f090037;

  public static int view_7f0900a7 = 0x7f0900a7;

  public static int view_7f090109 = 0x7f090109;

  public static int view_7f090189 = 0x7f090189;

  public static int view_7f090237 = 0x7f090237;

  public static int view_7f0902d8 = 0x7f0902d8;

  public static int view_7f090038 = 0x7f090038;

  public static int view_7f0900a8 = 0x7f0900a8;

  public static int view_7f09010a = 0x7f09010a;

  public static int view_7f09018a = 0x7f09018a;

  public static int view_7f090242 = 0x7f090242;

  public static int view_7f0902dc = 0x7f0902dc;

  public static int view_7f090039 = 0x7f090039;

  public static int view_7f0900a9 = 0x7f0900a9;

  public static int view_7f09010b = 0x7f09010b;

  public static int view_7f09018e = 0x7f09018e;

  public static int view_7f090243 = 0x7f090243;

  public static int view_7f0902dd = 0x7f0902dd;

  public static int view_7f09003a = 0x7f09003a;

  public static int view_7f0900aa = 0x7f0900aa;

  public static int view_7f09010c = 0x7f09010c;

  public static int view_7f09018f = 0x7f09018f;

  public static int view_7f090244 = 0x7f090244;

  public static int view_7f0902de = 0x7f0902de;

  public static int view_7f09003b = 0x7f09003b;

  public static int view_7f0900ab = 0x7f0900ab;

  public static int view_7f09010d = 0x7f09010d;

  public static int view_7f090191 = 0x7f090191;

  public static int view_7f090245 = 0x7f090245;

  public static int view_7f0902df = 0x7f0902df;

  public static int view_7f09003d = 0x7f09003d;

  public static int view_7f0900ac = 0x7f0900ac;

  public static int view_7f09010e = 0x7f09010e;

  public static int view_7f09019f = 0x7f09019f;

  public static int view_7f090248 = 0x7f090248;

  public static int view_7f0902e1 = 0x7f0902e1;

  public static int view_7f09003e = 0x7f09003e;

  public static int view_7f0900ad = 0x7f0900ad;

  public static int view_7f090113 = 0x7f090113;

  public static int view_7f0901a6 = 0x7f0901a6;

  public static int view_7f090249 = 0x7f090249;

  public static int view_7f0902e9 = 0x7f0902e9;

  public static int view_7f09003f = 0x7f09003f;

  public static int view_7f0900b1 = 0x7f0900b1;

  public static int view_7f090114 = 0x7f090114;

  public static int view_7f0901a7 = 0x7f0901a7;

  public static int view_7f09024d = 0x7f09024d;

  public static int view_7f0902ea = 0x7f0902ea;

  public static int view_7f090040 = 0x7f090040;

  public static int view_7f0900b2 = 0x7f0900b2;

  public static int view_7f090118 = 0x7f090118;

  public static int view_7f0901a8 = 0x7f0901a8;

  public static int view_7f09024e = 0x7f09024e;

  public static int view_7f0902ec = 0x7f0902ec;

  public static int view_7f090041 = 0x7f090041;

  public static int view_7f0900b4 = 0x7f0900b4;

  public static int view_7f090119 = 0x7f090119;

  public static int view_7f0901aa = 0x7f0901aa;

  public static int view_7f090252 = 0x7f090252;

  public static int view_7f0902ee = 0x7f0902ee;

  public static int view_7f090042 = 0x7f090042;

  public static int view_7f0900b5 = 0x7f0900b5;

  public static int view_7f09011f = 0x7f09011f;

  public static int view_7f0901ad = 0x7f0901ad;

  public static int view_7f090253 = 0x7f090253;

  public static int view_7f0902f9 = 0x7f0902f9;

  public static int view_7f090059 = 0x7f090059;

  public static int view_7f0900b6 = 0x7f0900b6;

  public static int view_7f090128 = 0x7f090128;

  public static int view_7f0901ae = 0x7f0901ae;

  public static int view_7f090258 = 0x7f090258;

  public static int view_7f090306 = 0x7f090306;

  public static int view_7f09005a = 0x7f09005a;

  public static int view_7f0900b8 = 0x7f0900b8;

  public static int view_7f09012a = 0x7f09012a;

  public static int view_7f0901b0 = 0x7f0901b0;

  public static int view_7f09026a = 0x7f09026a;

  public static int view_7f09030e = 0x7f09030e;

  public static int view_7f09005c = 0x7f09005c;

  public static int view_7f0900b9 = 0x7f0900b9;

  public static int view_7f09012b = 0x7f09012b;

  public static int view_7f0901b1 = 0x7f0901b1;

  public static int view_7f09026b = 0x7f09026b;

  public static int view_7f090314 = 0x7f090314;

  public static int view_7f09005d = 0x7f09005d;

  public static int view_7f0900ba = 0x7f0900ba;

  public static int view_7f09012c = 0x7f09012c;

  public static int view_7f0901b2 = 0x7f0901b2;

  public static int view_7f090270 = 0x7f090270;

  public static int view_7f090322 = 0x7f090322;

  public static int view_7f09005e = 0x7f09005e;

  public static int view_7f0900bb = 0x7f0900bb;

  public static int view_7f09012d = 0x7f09012d;

  public static int view_7f0901b3 = 0x7f0901b3;

  public static int view_7f09027c = 0x7f09027c;

  public static int view_7f090324 = 0x7f090324;

  public static int view_7f090063 = 0x7f090063;

  public static int view_7f0900bc = 0x7f0900bc;

  public static int view_7f090137 = 0x7f090137;

  public static int view_7f0901b4 = 0x7f0901b4;

  public static int view_7f09027d = 0x7f09027d;

  public static int view_7f090325 = 0x7f090325;

  public static int view_7f090066 = 0x7f090066;

  public static int view_7f0900bd = 0x7f0900bd;

  public static int view_7f090138 = 0x7f090138;

  public static int view_7f0901b5 = 0x7f0901b5;

  public static int view_7f09027f = 0x7f09027f;

  public static int view_7f090326 = 0x7f090326;

  public static int view_7f090067 = 0x7f090067;

  public static int view_7f0900be = 0x7f0900be;

  public static int view_7f09013d = 0x7f09013d;

  public static int view_7f0901bc = 0x7f0901bc;

  public static int view_7f090287 = 0x7f090287;

  public static int view_7f090327 = 0x7f090327;

  public static int view_7f090068 = 0x7f090068;

  public static int view_7f0900bf = 0x7f0900bf;

  public static int view_7f09013f = 0x7f09013f;

  public static int view_7f0901be = 0x7f0901be;

  public static int view_7f090288 = 0x7f090288;

  public static int view_7f090328 = 0x7f090328;

  public static int view_7f09006b = 0x7f09006b;

  public static int view_7f0900c6 = 0x7f0900c6;

  public static int view_7f090140 = 0x7f090140;

  public static int view_7f0901bf = 0x7f0901bf;

  public static int view_7f09028a = 0x7f09028a;

  public static int view_7f090329 = 0x7f090329;

  public static int view_7f090070 = 0x7f090070;

  public static int view_7f0900ca = 0x7f0900ca;

  public static int view_7f090141 = 0x7f090141;

  public static int view_7f0901c2 = 0x7f0901c2;

  public static int view_7f09028b = 0x7f09028b;

  public static int view_7f09032b = 0x7f09032b;

  /**
   * From here the values come from R.id. Uppercase names come first, then the rest roughly
   * alphabetically, with a few appended at the end. findViewById returns null when the current
   * hierarchy has no view with the id.
   */
  public static int CURRENCY_INPUT = R.id.CURRENCY_INPUT;
  /**
   * DEFAULT_CHECKBOX, checkBox and primaryAccountCheckBox all hold R.id.checkBox, so each finds
   * the same view. check, check_box and checked are separate ids.
   */
  public static int DEFAULT_CHECKBOX = R.id.checkBox;
  /**
   * DELETE_ITEM is its own id, distinct from actionDelete, delete and deleteAccountItem, so a
   * check against one won't match the others.
   */
  public static int DELETE_ITEM = R.id.DELETE_ITEM;
  /**
   * HELP_ITEM and helpItem are separate ids despite the shared words.
   */
  public static int HELP_ITEM = R.id.HELP_ITEM;
  /**
   * INFO_FIELD is R.id.icon3, the same value as icon3 below. NAME_FIELD and PURPOSE_FIELD likewise
   * equal icon1 and icon2.
   */
  public static int INFO_FIELD = R.id.icon3;
  /**
   * MENU_ACTION_ALL equals selectAll, so either name matches the same item.
   */
  public static int MENU_ACTION_ALL = R.id.selectAll;
  /**
   * MENU_ACTION_COPY, MENU_ACTION_DELETE, MENU_ACTION_EDIT and MENU_ACTION_PENDING equal
   * actionCopy, actionDelete, actionEdit and actionMove. Note that MENU_ACTION_PENDING pairs with
   * actionMove despite its name.
   */
  public static int MENU_ACTION_COPY = R.id.actionCopy;
  /**
   * MENU_ACTION_DATE has its own R.id entry with no alias in this class.
   */
  public static int MENU_ACTION_DATE = R.id.MENU_ACTION_DATE;
  public static int MENU_ACTION_DELETE = R.id.actionDelete;
  public static int MENU_ACTION_EDIT = R.id.actionEdit;
  public static int MENU_ACTION_PENDING = R.id.actionMove;
  public static int NAME_FIELD = R.id.icon1;
  public static int PURPOSE_FIELD = R.id.icon2;
  public static int accountList = R.id.accountList;
  /**
   * accountNameLayout, bankDetailsLayout and balanceLayout are R.id.firstImage, secondImage and
   * thirdImage, the same values as the fields with those names.
   */
  public static int accountNameLayout = R.id.firstImage;
  public static int accountNameTextView = R.id.accountNameTextView;
  public static int accountSelector = R.id.accountSelector;
  public static int account_identification = R.id.account_identification;
  public static int account_list_container = R.id.account_list_container;
  public static int accountsLinearLayout = R.id.accountsLinearLayout;
  public static int actionCopy = R.id.actionCopy;
  public static int actionDelete = R.id.actionDelete;
  public static int actionEdit = R.id.actionEdit;
  public static int actionMove = R.id.actionMove;
  /**
   * adView and ad_view are different ids, so a view declared with one is not found under the
   * other.
   */
  public static int adView = R.id.adView;
  public static int ad_view = R.id.ad_view;
  public static int addButton = R.id.addButton;
  public static int all_accounts_check = R.id.all_accounts_check;
  public static int all_accounts_option = R.id.all_accounts_option;
  public static int amountText = R.id.amountText;
  public static int amountTextView = R.id.amountTextView;
  public static int amountsBarLayout = R.id.amountsBarLayout;
  public static int amt = R.id.amt;
  /**
   * appBar and app_bar are separate ids, so use the one the layout declares.
   */
  public static int appBar = R.id.appBar;
  public static int appCompatEditText = R.id.appCompatEditText;
  public static int appCompatTextView = R.id.appCompatTextView;
  public static int app_bar = R.id.app_bar;
  public static int autoCompleteTextView = R.id.autoCompleteTextView;
  public static int balanceLayout = R.id.thirdImage;
  public static int balanceText = R.id.balanceText;
  public static int bankDetails = R.id.bankDetails;
  public static int bankDetailsLayout = R.id.secondImage;
  public static int barChart = R.id.barChart;
  public static int barrier = R.id.barrier;
  public static int button = R.id.button;
  /**
   * button0 is R.id.formText11, and button1 to button9 are formText2 to formText10. Digit n maps
   * to formText(n+1), except 0, which maps to formText11.
   */
  public static int button0 = R.id.formText11;
  public static int button1 = R.id.formText2;
  /**
   * button10 to button16 have ids of their own, unlike button0 to button9.
   */
  public static int button10 = R.id.button10;
  public static int button11 = R.id.button11;
  public static int button12 = R.id.button12;
  public static int button13 = R.id.button13;
  public static int button14 = R.id.button14;
  public static int button15 = R.id.button15;
  public static int button16 = R.id.button16;
  public static int button2 = R.id.formText3;
  public static int button3 = R.id.formText4;
  public static int button4 = R.id.formText5;
  public static int button5 = R.id.formText6;
  public static int button6 = R.id.formText7;
  public static int button7 = R.id.formText8;
  public static int button8 = R.id.formText9;
  public static int button9 = R.id.formText10;
  /**
   * The remaining button fields map to formText12 to formText19: buttonClear 12, buttonPercent 13,
   * buttonBackspace 14, buttonDecimal 15, buttonMinus 16, buttonMultiply 17, buttonPlus 18,
   * buttonDivide 19.
   */
  public static int buttonBackspace = R.id.formText14;
  public static int buttonClear = R.id.formText12;
  public static int buttonDecimal = R.id.formText15;
  public static int buttonDivide = R.id.formText19;
  public static int buttonMinus = R.id.formText16;
  public static int buttonMultiply = R.id.formText17;
  public static int buttonPercent = R.id.formText13;
  public static int buttonPlus = R.id.formText18;
  public static int caption = R.id.caption;
  public static int cardLinearLayout = R.id.cardLinearLayout;
  /**
   * cardText1 to cardText4 are four separate ids with no aliases.
   */
  public static int cardText1 = R.id.cardText1;
  public static int cardText2 = R.id.cardText2;
  public static int cardText3 = R.id.cardText3;
  public static int cardText4 = R.id.cardText4;
  public static int card_view_expense = R.id.card_view_expense;
  public static int carryForwardAmount = R.id.carryForwardAmount;
  public static int carryForwardLayout = R.id.carryForwardLayout;
  public static int categoryChipGroup = R.id.categoryChipGroup;
  public static int categoryIcon = R.id.categoryIcon;
  public static int categoryId = R.id.categoryId;
  public static int categoryName = R.id.categoryName;
  public static int categoryScrollView = R.id.categoryScrollView;
  public static int category_grid = R.id.category_grid;
  public static int centerLayout = R.id.centerLayout;
  public static int changeCategory = R.id.changeCategory;
  public static int chartContainer = R.id.chartContainer;
  public static int chartSummary = R.id.chartSummary;
  public static int check = R.id.check;
  public static int checkBox = R.id.checkBox;
  public static int check_box = R.id.check_box;
  public static int checked = R.id.checked;
  /**
   * chip is an R.id value, while LayoutIds.chip of the same name is a layout id, and the numbers
   * differ.
   */
  public static int chip = R.id.chip;
  public static int chipContainer = R.id.chipContainer;
  public static int chipGroup = R.id.chipGroup;
  public static int chipScrollView = R.id.chipScrollView;
  public static int collapsingToolbar = R.id.collapsingToolbar;
  public static int composeView = R.id.composeView;
  public static int composeView2 = R.id.composeView2;
  public static int constraintLayout2 = R.id.constraintLayout2;
  public static int constraintLayout3 = R.id.constraintLayout3;
  public static int container = R.id.container;
  public static int coordinatorLayout = R.id.coordinatorLayout;
  public static int daily_record_show = R.id.daily_record_show;
  public static int dateText = R.id.dateText;
  public static int dateView = R.id.dateView;
  public static int dayContent = R.id.dayContent;
  public static int dayEntries = R.id.dayEntries;
  public static int dayLayout = R.id.dayLayout;
  /**
   * delete and edit are separate from actionDelete and actionEdit and from the MENU_ACTION_
   * fields.
   */
  public static int delete = R.id.delete;
  public static int deleteAccountItem = R.id.deleteAccountItem;
  /**
   * desc and description are separate ids.
   */
  public static int desc = R.id.desc;
  public static int description = R.id.description;
  public static int detailActionLayout = R.id.detailActionLayout;
  public static int detailActionText = R.id.detailActionText;
  /**
   * Each detail-prefixed field holds its own id, and none is an alias.
   */
  public static int detailAvatarView = R.id.detailAvatarView;
  public static int detailBadgeFrame = R.id.detailBadgeFrame;
  public static int detailBottomCard = R.id.detailBottomCard;
  public static int detailCaptionText = R.id.detailCaptionText;
  public static int detailCountText = R.id.detailCountText;
  public static int detailDetailText = R.id.detailDetailText;
  public static int detailFooterCard = R.id.detailFooterCard;
  public static int detailIconView = R.id.detailIconView;
  public static int detailInfoLayout = R.id.detailInfoLayout;
  public static int detailLeftIconView = R.id.detailLeftIconView;
  public static int detailPrimaryButton = R.id.detailPrimaryButton;
  public static int detailProgressBar = R.id.detailProgressBar;
  public static int detailRightIconView = R.id.detailRightIconView;
  public static int detailSecondaryButton = R.id.detailSecondaryButton;
  public static int detailStatusText = R.id.detailStatusText;
  public static int detailSubtitleText = R.id.detailSubtitleText;
  public static int detailTertiaryButton = R.id.detailTertiaryButton;
  public static int detailText = R.id.detailText;
  public static int detailTitleText = R.id.detailTitleText;
  public static int detailTopCard = R.id.detailTopCard;
  public static int displayText = R.id.displayText;
  public static int done_button = R.id.done_button;
  public static int dropdown = R.id.dropdown;
  public static int dt = R.id.dt;
  /**
   * duplicate is a view id, while StringIds.duplicateTransaction is a string id with a different
   * value.
   */
  public static int duplicate = R.id.duplicate;
  /**
   * edit here is R.id.edit; StringIds.edit shares the name but holds a string id.
   */
  public static int edit = R.id.edit;
  public static int editAccountIcon = R.id.editAccountIcon;
  public static int editText = R.id.editText;
  public static int endIcon = R.id.endIcon;
  public static int endLayout = R.id.endLayout;
  /**
   * entryList is also reachable as monthlyList, which holds the same R.id.entryList.
   */
  public static int entryList = R.id.entryList;
  public static int expenseTable = R.id.expenseTable;
  /**
   * fab, fab2 and fab3 are three separate ids.
   */
  public static int fab = R.id.fab;
  public static int fab2 = R.id.fab2;
  public static int fab3 = R.id.fab3;
  public static int fingerprintImage = R.id.fingerprintImage;
  public static int fingerprintText = R.id.fingerprintText;
  public static int firstDivider = R.id.firstDivider;
  /**
   * firstImage, secondImage and thirdImage double as accountNameLayout, bankDetailsLayout and
   * balanceLayout, while fourthImage has no alias.
   */
  public static int firstImage = R.id.firstImage;
  public static int footerText = R.id.footerText;
  public static int formButton = R.id.formButton;
  public static int formContent = R.id.formContent;
  public static int formEditText = R.id.formEditText;
  public static int formImage = R.id.formImage;
  /**
   * formText1 and formText20 are the only formText fields that no button field aliases.
   */
  public static int formText1 = R.id.formText1;
  public static int formText10 = R.id.formText10;
  public static int formText11 = R.id.formText11;
  public static int formText12 = R.id.formText12;
  public static int formText13 = R.id.formText13;
  public static int formText14 = R.id.formText14;
  public static int formText15 = R.id.formText15;
  public static int formText16 = R.id.formText16;
  public static int formText17 = R.id.formText17;
  public static int formText18 = R.id.formText18;
  public static int formText19 = R.id.formText19;
  public static int formText2 = R.id.formText2;
  public static int formText20 = R.id.formText20;
  public static int formText3 = R.id.formText3;
  public static int formText4 = R.id.formText4;
  public static int formText5 = R.id.formText5;
  public static int formText6 = R.id.formText6;
  public static int formText7 = R.id.formText7;
  public static int formText8 = R.id.formText8;
  public static int formText9 = R.id.formText9;
  /**
   * formTitle and form_title are separate ids.
   */
  public static int formTitle = R.id.formTitle;
  /**
   * form_input_1 and form_input_2 are separate from input_1 to input_3.
   */
  public static int form_input_1 = R.id.form_input_1;
  public static int form_input_2 = R.id.form_input_2;
  public static int form_label = R.id.form_label;
  public static int form_label_2 = R.id.form_label_2;
  public static int form_title = R.id.form_title;
  public static int fourthImage = R.id.fourthImage;
  public static int fragmentContainer = R.id.fragmentContainer;
  public static int frame = R.id.frame;
  public static int frameLayout = R.id.frameLayout;
  public static int frameLayout2 = R.id.frameLayout2;
  public static int grid = R.id.grid;
  public static int group = R.id.group;
  public static int header = R.id.header;
  public static int headerContent = R.id.headerContent;
  public static int headerEndIcon = R.id.headerEndIcon;
  public static int headerLayout = R.id.headerLayout;
  public static int headerStartIcon = R.id.headerStartIcon;
  public static int headerText = R.id.headerText;
  public static int headerTitle = R.id.headerTitle;
  public static int helpItem = R.id.helpItem;
  public static int hiddenInSearch = R.id.hiddenInSearch;
  public static int hint = R.id.hint;
  public static int historyText = R.id.historyText;
  public static int icon = R.id.icon;
  /**
   * icon1, icon2 and icon3 double as NAME_FIELD, PURPOSE_FIELD and INFO_FIELD, while icon4 has no
   * alias.
   */
  public static int icon1 = R.id.icon1;
  public static int icon2 = R.id.icon2;
  public static int icon3 = R.id.icon3;
  public static int icon4 = R.id.icon4;
  public static int image = R.id.image;
  public static int imageView = R.id.imageView;
  public static int imageView2 = R.id.imageView2;
  public static int imageView3 = R.id.imageView3;
  public static int imageView4 = R.id.imageView4;
  public static int importMessage = R.id.importMessage;
  public static int included_bar = R.id.included_bar;
  public static int included_footer = R.id.included_footer;
  public static int included_header = R.id.included_header;
  public static int incomeTable = R.id.incomeTable;
  public static int infoText = R.id.infoText;
  public static int inputLayout = R.id.inputLayout;
  public static int input_1 = R.id.input_1;
  public static int input_2 = R.id.input_2;
  public static int input_3 = R.id.input_3;
  public static int itemIcon = R.id.itemIcon;
  public static int itemLabel = R.id.itemLabel;
  public static int label = R.id.label;
  public static int label1 = R.id.label1;
  public static int label2 = R.id.label2;
  public static int label3 = R.id.label3;
  public static int labelText = R.id.labelText;
  public static int layout1 = R.id.layout1;
  public static int layout2 = R.id.layout2;
  public static int layout3 = R.id.layout3;
  public static int layout4 = R.id.layout4;
  public static int layout_bottom = R.id.layout_bottom;
  public static int layout_middle = R.id.layout_middle;
  public static int layout_top = R.id.layout_top;
  public static int leftLayout = R.id.leftLayout;
  public static int linearLayout = R.id.linearLayout;
  public static int linearLayout2 = R.id.linearLayout2;
  public static int linearLayout3 = R.id.linearLayout3;
  public static int markerText = R.id.markerText;
  public static int materialButton = R.id.materialButton;
  public static int materialButton2 = R.id.materialButton2;
  public static int materialButton3 = R.id.materialButton3;
  /**
   * The monthButton, monthImage and monthText fields are each a separate id, with none aliased
   * elsewhere in this class.
   */
  public static int monthButton1 = R.id.monthButton1;
  public static int monthButton2 = R.id.monthButton2;
  public static int monthButton3 = R.id.monthButton3;
  public static int monthHeader = R.id.monthHeader;
  public static int monthImage1 = R.id.monthImage1;
  public static int monthImage2 = R.id.monthImage2;
  public static int monthLayout = R.id.monthLayout;
  public static int monthLinearLayout = R.id.monthLinearLayout;
  public static int monthRelativeLayout = R.id.monthRelativeLayout;
  public static int monthText1 = R.id.monthText1;
  public static int monthText2 = R.id.monthText2;
  public static int monthText3 = R.id.monthText3;
  public static int monthText4 = R.id.monthText4;
  public static int monthText5 = R.id.monthText5;
  public static int monthText6 = R.id.monthText6;
  public static int monthText7 = R.id.monthText7;
  public static int monthText8 = R.id.monthText8;
  public static int monthlyHiddenFirst = R.id.monthlyHiddenFirst;
  public static int monthlyHiddenFourth = R.id.monthlyHiddenFourth;
  public static int monthlyHiddenSecond = R.id.monthlyHiddenSecond;
  public static int monthlyHiddenThird = R.id.monthlyHiddenThird;
  /**
   * Holds R.id.entryList, the same value as entryList, not an id of its own.
   */
  public static int monthlyList = R.id.entryList;
  public static int name = R.id.name;
  public static int nameText = R.id.nameText;
  public static int navBar = R.id.navBar;
  public static int navBar2 = R.id.navBar2;
  public static int nextDay = R.id.nextDay;
  public static int nextYearButton = R.id.nextYearButton;
  public static int noDataView = R.id.noDataView;
  public static int note = R.id.note;
  public static int noteInput = R.id.noteInput;
  public static int noteText = R.id.noteText;
  /**
   * opening_balance and savings share names with StringIds fields that hold string ids, so pick
   * the class by resource type.
   */
  public static int opening_balance = R.id.opening_balance;
  public static int panelButton1 = R.id.panelButton1;
  public static int panelButton2 = R.id.panelButton2;
  public static int panelButton3 = R.id.panelButton3;
  public static int panelCard1 = R.id.panelCard1;
  public static int panelCard2 = R.id.panelCard2;
  public static int panelEntries = R.id.panelEntries;
  public static int panelText1 = R.id.panelText1;
  public static int panelText2 = R.id.panelText2;
  public static int panelText3 = R.id.panelText3;
  public static int panelText4 = R.id.panelText4;
  public static int panelText5 = R.id.panelText5;
  public static int panelTitle = R.id.panelTitle;
  /**
   * The pie-prefixed fields are plain R.id values, with no aliases among them.
   */
  public static int pieChart = R.id.pieChart;
  public static int pieChipGroup = R.id.pieChipGroup;
  public static int pieConstraintContainer = R.id.pieConstraintContainer;
  public static int pieFooterText = R.id.pieFooterText;
  public static int pieFrameContainer = R.id.pieFrameContainer;
  public static int pieIncluded = R.id.pieIncluded;
  public static int pieLabelText = R.id.pieLabelText;
  public static int pieLayoutBottom = R.id.pieLayoutBottom;
  public static int pieLayoutTop = R.id.pieLayoutTop;
  public static int pieLegendLayout = R.id.pieLegendLayout;
  public static int piePrimaryButton = R.id.piePrimaryButton;
  public static int pieScrollLeft = R.id.pieScrollLeft;
  public static int pieScrollRight = R.id.pieScrollRight;
  public static int pieSecondaryButton = R.id.pieSecondaryButton;
  public static int pieSubtitleText = R.id.pieSubtitleText;
  public static int pieTitleText = R.id.pieTitleText;
  public static int pieToggleButton = R.id.pieToggleButton;
  public static int pieToggleGroup = R.id.pieToggleGroup;
  public static int pieValueText = R.id.pieValueText;
  public static int previousDay = R.id.previousDay;
  public static int previousYearButton = R.id.previousYearButton;
  /**
   * Holds the same value as checkBox and DEFAULT_CHECKBOX.
   */
  public static int primaryAccountCheckBox = R.id.checkBox;
  public static int primaryButton = R.id.primaryButton;
  public static int progressBar = R.id.progressBar;
  public static int progressBar2 = R.id.progressBar2;
  public static int record_show = R.id.record_show;
  public static int recyclerView = R.id.recyclerView;
  public static int relativeLayout = R.id.relativeLayout;
  public static int resultsActions = R.id.resultsActions;
  public static int resultsTitle = R.id.resultsTitle;
  public static int rightLayout = R.id.rightLayout;
  public static int rowAmount = R.id.rowAmount;
  public static int rowImage1 = R.id.rowImage1;
  public static int rowImage2 = R.id.rowImage2;
  public static int rowLabelText = R.id.rowLabelText;
  public static int rowPrimaryButton = R.id.rowPrimaryButton;
  public static int rowSubtitle = R.id.rowSubtitle;
  public static int rowText = R.id.rowText;
  public static int rowTitle = R.id.rowTitle;
  public static int savings = R.id.savings;
  public static int scroll = R.id.scroll;
  public static int scrollView = R.id.scrollView;
  public static int scrollView2 = R.id.scrollView2;
  public static int searchView = R.id.searchView;
  public static int search_icon = R.id.search_icon;
  public static int search_layout = R.id.search_layout;
  public static int secondDivider = R.id.secondDivider;
  public static int secondImage = R.id.secondImage;
  public static int secondaryButton = R.id.secondaryButton;
  public static int selectAll = R.id.selectAll;
  public static int show_hint = R.id.show_hint;
  public static int spinner_icon = R.id.spinner_icon;
  public static int spinner_title = R.id.spinner_title;
  public static int statusText = R.id.statusText;
  public static int submit_button = R.id.submit_button;
  public static int subtitle = R.id.subtitle;
  public static int subtitleText = R.id.subtitleText;
  public static int summaryCard = R.id.summaryCard;
  public static int summaryLayout = R.id.summaryLayout;
  public static int summaryScrollView = R.id.summaryScrollView;
  public static int summaryText = R.id.summaryText;
  public static int tabLayout = R.id.tabLayout;
  public static int textView = R.id.textView;
  public static int textView2 = R.id.textView2;
  public static int thirdDivider = R.id.thirdDivider;
  public static int thirdImage = R.id.thirdImage;
  public static int timePeriodSelector = R.id.timePeriodSelector;
  /**
   * title, titleText, headerTitle and formTitle are four separate ids.
   */
  public static int title = R.id.title;
  public static int titleText = R.id.titleText;
  public static int toggleGroup = R.id.toggleGroup;
  public static int toolbar = R.id.toolbar;
  public static int totalAmount = R.id.totalAmount;
  public static int totalLabel = R.id.totalLabel;
  public static int totalText = R.id.totalText;
  public static int totalType = R.id.totalType;
  public static int typeText = R.id.typeText;
  public static int valueText = R.id.valueText;
  public static int viewPager = R.id.viewPager;
  /**
   * webView is R.id.webView, while LayoutIds.webView is a layout of the same name with a different
   * value.
   */
  public static int webView = R.id.webView;
  /**
   * Entries from here on break the alphabetical order above. Order has no effect, but a field name
   * already in use will not compile.
   */
  public static int hintText = R.id.hintText;
  public static int inputField = R.id.inputField;
  public static int cancelButton = R.id.cancelButton;
  public static int confirmButton = R.id.confirmButton;
  public static int toolbarContainer = R.id.toolbarContainer;
  public static int yearText = R.id.yearText;
  public static int weekdayRow = R.id.weekdayRow;
  public static int accountName = R.id.accountName;
  public static int accountDetails = R.id.accountDetails;
  public static int clearButton = R.id.clearButton;
  public static int btnDismiss = R.id.btnDismiss;
  public static int btnSelectProfile = R.id.btnSelectProfile;
  public static int addNew = R.id.addNew;
  public static int profilesList = R.id.profilesList;
  public static int noAccountOption = R.id.noAccountOption;
  public static int backupButton = R.id.backupButton;
  public static int backupProgress = R.id.backupProgress;
  /**
   * The resource is named design_bottom_sheet, not bottomSheet, so look the id up under that name.
   */
  public static int bottomSheet = R.id.design_bottom_sheet;
}
