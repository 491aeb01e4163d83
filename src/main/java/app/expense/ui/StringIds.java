/*
 * Gathers string ids in one place: a block of fixed literals whose names repeat their hex value,
 * then fields read from R.string that track the build's resource numbering. Each field holds an
 * int id, not text; Context.getString or Resources.getString turns it into the localized string
 * for the current configuration. The fields are public static and non-final, so they are not
 * compile-time constants, can't be switch case labels, and any reassignment is seen by every later
 * reader. Several names differ only in case or style yet point at distinct resources.
 */
package app.expense.ui;

import com.caltetec.padmaja.expense.R;

public abstract class StringIds {
  /**
   * Entries in the literal block alternate between lower and higher values rather than ascending,
   * so find one by its hex suffix. The values stay fixed whatever R holds.
   */
  public static int string_7f11004f = 0x7f11004f;

  public static int string_7f110160 = 0x7f110160;

  public static int string_7f110051 = 0x7f110051;

  public static int string_7f11017b = 0x7f11017b;

  public static int string_7f110065 = 0x7f110065;

  public static int string_7f11017c = 0x7f11017c;

  public static int string_7f110066 = 0x7f110066;

  public static int string_7f1101c0 = 0x7f1101c0;

  public static int string_7f110067 = 0x7f110067;

  public static int string_7f1101c5 = 0x7f1101c5;

  public static int string_7f110068 = 0x7f110068;

  public static int string_7f1101ca = 0x7f1101ca;

  public static int string_7f110069 = 0x7f110069;

  public static int string_7f1101cb = 0x7f1101cb;

  public static int string_7f11006a = 0x7f11006a;

  public static int string_7f1101cd = 0x7f1101cd;

  public static int string_7f11006d = 0x7f11006d;

  public static int string_7f1101ce = 0x7f1101ce;

  public static int string_7f11006f = 0x7f11006f;

  public static int string_7f1101cf = 0x7f1101cf;

  public static int string_7f110070 = 0x7f110070;

  public static int string_7f1101d0 = 0x7f1101d0;

  public static int string_7f110072 = 0x7f110072;

  public static int string_7f1101d1 = 0x7f1101d1;

  public static int string_7f110079 = 0x7f110079;

  public static int string_7f1101d2 = 0x7f1101d2;

  public static int string_7f11007a = 0x7f11007a;

  public static int string_7f1101d4 = 0x7f1101d4;

  public static int string_7f11007b = 0x7f11007b;

  public static int string_7f1101d8 = 0x7f1101d8;

  public static int string_7f110098 = 0x7f110098;

  public static int string_7f1101e6 = 0x7f1101e6;

  public static int string_7f11009a = 0x7f11009a;

  public static int string_7f1101e9 = 0x7f1101e9;

  public static int string_7f11009c = 0x7f11009c;

  public static int string_7f1101f0 = 0x7f1101f0;

  public static int string_7f11009d = 0x7f11009d;

  public static int string_7f1101f1 = 0x7f1101f1;

  public static int string_7f11009f = 0x7f11009f;

  public static int string_7f1101f4 = 0x7f1101f4;

  public static int string_7f1100a1 = 0x7f1100a1;

  public static int string_7f110203 = 0x7f110203;

  public static int string_7f1100a2 = 0x7f1100a2;

  public static int string_7f110206 = 0x7f110206;

  public static int string_7f1100a4 = 0x7f1100a4;

  public static int string_7f110207 = 0x7f110207;

  public static int string_7f1100a5 = 0x7f1100a5;

  public static int string_7f110209 = 0x7f110209;

  public static int string_7f1100a6 = 0x7f1100a6;

  public static int string_7f11020b = 0x7f11020b;

  public static int string_7f1100a8 = 0x7f1100a8;

  public static int string_7f110212 = 0x7f110212;

  public static int string_7f110000 = 0x7f110000;

  public static int string_7f1100ad = 0x7f1100ad;

  public static int string_7f11021e = 0x7f11021e;

  public static int string_7f11001e = 0x7f11001e;

  public static int string_7f1100ae = 0x7f1100ae;

  public static int string_7f110222 = 0x7f110222;

  public static int string_7f11001f = 0x7f11001f;

  public static int string_7f1100af = 0x7f1100af;

  public static int string_7f110223 = 0x7f110223;

  public static int string_7f110020 = 0x7f110020;

  public static int string_7f1100b0 = 0x7f1100b0;

  public static int string_7f11022a = 0x7f11022a;

  public static int string_7f110021 = 0x7f110021;

  public static int string_7f1100b1 = 0x7f1100b1;

  public static int string_7f11022c = 0x7f11022c;

  public static int string_7f110022 = 0x7f110022;

  public static int string_7f1100b2 = 0x7f1100b2;

  public static int string_7f11022e = 0x7f11022e;

  public static int string_7f110024 = 0x7f110024;

  public static int string_7f1100ba = 0x7f1100ba;

  public static int string_7f110230 = 0x7f110230;

  public static int string_7f110026 = 0x7f110026;

  public static int string_7f1100bb = 0x7f1100bb;

  public static int string_7f110234 = 0x7f110234;

  public static int string_7f110028 = 0x7f110028;

  public static int string_7f1100bd = 0x7f1100bd;

  public static int string_7f110237 = 0x7f110237;

  public static int string_7f110029 = 0x7f110029;

  public static int string_7f1100be = 0x7f1100be;

  public static int string_7f110238 = 0x7f110238;

  public static int string_7f11002b = 0x7f11002b;

  public static int string_7f1100bf = 0x7f1100bf;

  public static int string_7f110249 = 0x7f110249;

  public static int string_7f11002c = 0x7f11002c;

  public static int string_7f1100c6 = 0x7f1100c6;

  public static int string_7f11024d = 0x7f11024d;

  public static int string_7f11002f = 0x7f11002f;

  public static int string_7f1100c7 = 0x7f1100c7;

  public static int string_7f11024e = 0x7f11024e;

  public static int string_7f110030 = 0x7f110030;

  public static int string_7f1100c8 = 0x7f1100c8;

  public static int string_7f11024f = 0x7f11024f;

  public static int string_7f110033 = 0x7f110033;

  public static int string_7f1100c9 = 0x7f1100c9;

  public static int string_7f110250 = 0x7f110250;

  public static int string_7f110036 = 0x7f110036;

  public static int string_7f1100ca = 0x7f1100ca;

  public static int string_7f110254 = 0x7f110254;

  public static int string_7f110039 = 0x7f110039;

  public static int string_7f1100d1 = 0x7f1100d1;

  public static int string_7f110255 = 0x7f110255;

  public static int string_7f11003c = 0x7f11003c;

  public static int string_7f1100d2 = 0x7f1100d2;

  public static int string_7f110256 = 0x7f110256;

  public static int string_7f110041 = 0x7f110041;

  public static int string_7f1100d9 = 0x7f1100d9;

  public static int string_7f110257 = 0x7f110257;

  public static int string_7f110044 = 0x7f110044;

  public static int string_7f1100da = 0x7f1100da;

  public static int string_7f11025d = 0x7f11025d;

  public static int string_7f110045 = 0x7f110045;

  public static int string_7f1100dc = 0x7f1100dc;

  public static int string_7f110261 = 0x7f110261;

  public static int string_7f110046 = 0x7f110046;

  public static int string_7f1100dd = 0x7f1100dd;

  public static int string_7f110262 = 0x7f110262;

  public static int string_7f110047 = 0x7f110047;

  public static int string_7f1100f8 = 0x7f1100f8;

  public static int string_7f110264 = 0x7f110264;

  public static int string_7f11004b = 0x7f11004b;

  public static int string_7f1100f9 = 0x7f1100f9;

  public static int string_7f110266 = 0x7f110266;

  public static int string_7f11004c = 0x7f11004c;

  public static int string_7f110107 = 0x7f110107;

  public static int string_7f110267 = 0x7f110267;

  public static int string_7f11004d = 0x7f11004d;

  public static int string_7f110110 = 0x7f110110;

  public static int string_7f110268 = 0x7f110268;

  /**
   * From here the values come from R.string. Uppercase names are listed first, then camelCase and
   * snake_case names, each roughly alphabetical.
   */
  public static int AVATAR_PICKER_TITLE = R.string.AVATAR_PICKER_TITLE;
  /**
   * The three BIOMETRIC_DIALOG_ fields are separate resources, so each text is edited on its own.
   */
  public static int BIOMETRIC_DIALOG_NEGATIVE_BUTTON = R.string.BIOMETRIC_DIALOG_NEGATIVE_BUTTON;
  public static int BIOMETRIC_DIALOG_SUBTITLE = R.string.BIOMETRIC_DIALOG_SUBTITLE;
  public static int BIOMETRIC_DIALOG_TITLE = R.string.BIOMETRIC_DIALOG_TITLE;
  /**
   * CANCEL, CLOSE and DISMISS_BUTTON are three distinct resources, so choosing one over another
   * changes which translated text appears.
   */
  public static int CANCEL = R.string.CANCEL;
  /**
   * CATEGORIES_HEADER and categoriesHeader further down are separate resources that can hold
   * different text.
   */
  public static int CATEGORIES_HEADER = R.string.CATEGORIES_HEADER;
  public static int CLOSE = R.string.CLOSE;
  public static int COLOR_PICKER_TITLE = R.string.COLOR_PICKER_TITLE;
  public static int CREATE_ACCOUNT = R.string.CREATE_ACCOUNT;
  public static int CREATE_ACCOUNT_PROMPT = R.string.CREATE_ACCOUNT_PROMPT;
  public static int CURRENCY_CODE_ERROR = R.string.CURRENCY_CODE_ERROR;
  public static int CURRENCY_SELECTION_HINT = R.string.CURRENCY_SELECTION_HINT;
  public static int DAILY_EXPENSE_LABEL = R.string.DAILY_EXPENSE_LABEL;
  public static int DAILY_INCOME_LABEL = R.string.DAILY_INCOME_LABEL;
  public static int DEFAULT_ACCOUNT_PROMPT = R.string.DEFAULT_ACCOUNT_PROMPT;
  public static int DEFAULT_DELETE_MESSAGE = R.string.DEFAULT_DELETE_MESSAGE;
  public static int DELETE = R.string.DELETE;
  public static int DELETE_PROFILE_MESSAGE = R.string.DELETE_PROFILE_MESSAGE;
  public static int DELETE_PROFILE_TITLE = R.string.DELETE_PROFILE_TITLE;
  public static int DISMISS_BUTTON = R.string.DISMISS_BUTTON;
  public static int EDIT_PROFILE_TITLE = R.string.EDIT_PROFILE_TITLE;
  public static int EXPENSE_HEADER = R.string.EXPENSE_HEADER;
  /**
   * FIELD_REQUIRED, field_required, required and requiredFieldError are four distinct resources.
   * Each caller shows whichever one it names, so editing one message leaves the others unchanged.
   */
  public static int FIELD_REQUIRED = R.string.FIELD_REQUIRED;
  public static int HELP_PAGE_TITLE = R.string.HELP_PAGE_TITLE;
  /**
   * Holds the id of the string resource HELP_PAGE_URL; code needs getString to obtain its text.
   */
  public static int HELP_PAGE_URL = R.string.HELP_PAGE_URL;
  /**
   * HTML_PAGE_TITLE and htmlPageTitle are distinct resources despite the matching words.
   */
  public static int HTML_PAGE_TITLE = R.string.HTML_PAGE_TITLE;
  public static int HTML_PAGE_URL = R.string.HTML_PAGE_URL;
  public static int IMPORT_DUPLICATE_INFO = R.string.IMPORT_DUPLICATE_INFO;
  public static int INCOME_HEADER = R.string.INCOME_HEADER;
  public static int NEW_BUTTON = R.string.NEW_BUTTON;
  public static int NOTES_HEADER = R.string.NOTES_HEADER;
  /**
   * OK, ok, POSITIVE_BUTTON and yes are four separate resources, so changing one leaves the others
   * as they were.
   */
  public static int OK = R.string.OK;
  public static int POSITIVE_BUTTON = R.string.POSITIVE_BUTTON;
  public static int SAVE = R.string.SAVE;
  public static int TRANSFER_HEADER = R.string.TRANSFER_HEADER;
  public static int accountBalanceTitle = R.string.accountBalanceTitle;
  public static int account_balance = R.string.account_balance;
  /**
   * ViewIds has a field with this same name that holds an R.id value. The two numbers differ, so
   * use this one for text and that one for views.
   */
  public static int account_identification = R.string.account_identification;
  public static int account_identification_hint = R.string.account_identification_hint;
  public static int additional_information = R.string.additional_information;
  public static int all_accounts = R.string.all_accounts;
  public static int amountNotPositive = R.string.amountNotPositive;
  public static int amountTooLarge = R.string.amountTooLarge;
  public static int balance = R.string.balance;
  public static int bank_details = R.string.bank_details;
  public static int bank_details_hint = R.string.bank_details_hint;
  public static int carried_forward = R.string.carried_forward;
  /**
   * carried_forward and carryForwardTotal are separate strings with separate ids.
   */
  public static int carryForwardTotal = R.string.carryForwardTotal;
  public static int categoriesHeader = R.string.categoriesHeader;
  public static int create_profile = R.string.create_profile;
  /**
   * customCategoriesHeader is its own resource, apart from both categoriesHeader and
   * CATEGORIES_HEADER.
   */
  public static int customCategoriesHeader = R.string.customCategoriesHeader;
  public static int customCategoryTitle = R.string.customCategoryTitle;
  public static int default_text = R.string.default_text;
  public static int deleteAccountMessage = R.string.deleteAccountMessage;
  public static int deleteAccountTitle = R.string.deleteAccountTitle;
  public static int deleteDescription = R.string.deleteDescription;
  /**
   * duplicateTransaction is a string id only; ViewIds.duplicate is a view id with a different
   * value.
   */
  public static int duplicateTransaction = R.string.duplicateTransaction;
  /**
   * edit also exists in ViewIds as R.id.edit. Both are named edit but resolve to different
   * resource types.
   */
  public static int edit = R.string.edit;
  public static int editAccountTitle = R.string.editAccountTitle;
  public static int empty_profile_hint = R.string.empty_profile_hint;
  public static int enter = R.string.enter;
  public static int enter_profile_name = R.string.enter_profile_name;
  /**
   * expense and EXPENSE_HEADER are separate resources, and the same holds for income and
   * INCOME_HEADER.
   */
  public static int expense = R.string.expense;
  public static int fabDescription = R.string.fabDescription;
  public static int field_required = R.string.field_required;
  public static int filter_account = R.string.filter_account;
  public static int hideCategory = R.string.hideCategory;
  public static int htmlPageTitle = R.string.htmlPageTitle;
  public static int income = R.string.income;
  public static int lockoutMessage = R.string.lockoutMessage;
  public static int nameRequired = R.string.nameRequired;
  public static int needHelpTitle = R.string.needHelpTitle;
  public static int no = R.string.no;
  public static int noDataMessage = R.string.noDataMessage;
  public static int noResults = R.string.noResults;
  public static int no_chart_data = R.string.no_chart_data;
  public static int ok = R.string.ok;
  /**
   * opening_balance and savings also appear in ViewIds as view ids with different values.
   */
  public static int opening_balance = R.string.opening_balance;
  public static int pdfPreviewTitle = R.string.pdfPreviewTitle;
  public static int periodAll = R.string.periodAll;
  public static int periodDay = R.string.periodDay;
  public static int periodMonth = R.string.periodMonth;
  public static int periodRange = R.string.periodRange;
  public static int periodYear = R.string.periodYear;
  public static int personal_hint = R.string.personal_hint;
  public static int previewTitle = R.string.previewTitle;
  public static int primary = R.string.primary;
  public static int profile_name = R.string.profile_name;
  public static int profile_name_hint = R.string.profile_name_hint;
  public static int profile_purpose = R.string.profile_purpose;
  public static int profilesTitle = R.string.profilesTitle;
  public static int required = R.string.required;
  public static int requiredFieldError = R.string.requiredFieldError;
  public static int savingTips = R.string.savingTips;
  public static int savingTipsUrl = R.string.savingTipsUrl;
  public static int savings = R.string.savings;
  public static int searchPrompt = R.string.searchPrompt;
  public static int settingsTitle = R.string.settingsTitle;
  public static int shareVia = R.string.shareVia;
  public static int showCategory = R.string.showCategory;
  /**
   * total, total_expense and total_income are three separate ids.
   */
  public static int total = R.string.total;
  public static int total_expense = R.string.total_expense;
  public static int total_income = R.string.total_income;
  public static int transfers = R.string.transfers;
  public static int whatsNew = R.string.whatsNew;
  public static int whatsNewUrl = R.string.whatsNewUrl;
  public static int yes = R.string.yes;
  /**
   * uncategorized_items and the two fields after it break the alphabetical run. Placement has no
   * effect on values, but a repeated field name will not compile.
   */
  public static int uncategorized_items = R.string.uncategorized_items;
  /**
   * driveRootUrl reads drive_root_url and internetUnavailable reads internet_unavailable, so
   * search resources by the snake_case names.
   */
  public static int driveRootUrl = R.string.drive_root_url;
  public static int internetUnavailable = R.string.internet_unavailable;
}
