/*
 * Gathers layout ids for inflation in one place: a block of fixed literals whose names repeat
 * their hex value, then fields read from the generated R class, which follow resource renumbering
 * on each build. Every field is a public static non-final int, so none is a compile-time constant.
 * They can't be switch case labels, and a reassignment anywhere is seen by every later reader.
 * Because the class is abstract, it cannot be instantiated directly and is used only through its
 * statics.
 */
package app.expense.ui;

import com.caltetec.padmaja.expense.R;

public abstract class LayoutIds {
  /**
   * The literals are declared out of numeric order, as layout_7f0c001d coming after
   * layout_7f0c0076 shows. Order has no effect on the values, so search by hex rather than by
   * scanning.
   */
  public static int layout_7f0c0052 = 0x7f0c0052;

  public static int layout_7f0c0053 = 0x7f0c0053;

  public static int layout_7f0c0054 = 0x7f0c0054;

  public static int layout_7f0c0059 = 0x7f0c0059;

  public static int layout_7f0c005b = 0x7f0c005b;

  public static int layout_7f0c005d = 0x7f0c005d;

  public static int layout_7f0c005e = 0x7f0c005e;

  public static int layout_7f0c005f = 0x7f0c005f;

  public static int layout_7f0c0060 = 0x7f0c0060;

  public static int layout_7f0c0061 = 0x7f0c0061;

  public static int layout_7f0c0063 = 0x7f0c0063;

  public static int layout_7f0c0064 = 0x7f0c0064;

  public static int layout_7f0c0065 = 0x7f0c0065;

  public static int layout_7f0c0066 = 0x7f0c0066;

  public static int layout_7f0c0067 = 0x7f0c0067;

  public static int layout_7f0c0068 = 0x7f0c0068;

  public static int layout_7f0c0069 = 0x7f0c0069;

  public static int layout_7f0c006a = 0x7f0c006a;

  public static int layout_7f0c006b = 0x7f0c006b;

  public static int layout_7f0c006c = 0x7f0c006c;

  public static int layout_7f0c006d = 0x7f0c006d;

  public static int layout_7f0c006e = 0x7f0c006e;

  public static int layout_7f0c006f = 0x7f0c006f;

  public static int layout_7f0c0070 = 0x7f0c0070;

  public static int layout_7f0c0074 = 0x7f0c0074;

  public static int layout_7f0c0076 = 0x7f0c0076;

  public static int layout_7f0c001d = 0x7f0c001d;

  public static int layout_7f0c0078 = 0x7f0c0078;

  public static int layout_7f0c001e = 0x7f0c001e;

  public static int layout_7f0c00c3 = 0x7f0c00c3;

  public static int layout_7f0c001f = 0x7f0c001f;

  public static int layout_7f0c00c4 = 0x7f0c00c4;

  public static int layout_7f0c0020 = 0x7f0c0020;

  public static int layout_7f0c0021 = 0x7f0c0021;

  public static int layout_7f0c0022 = 0x7f0c0022;

  public static int layout_7f0c0023 = 0x7f0c0023;

  public static int layout_7f0c0024 = 0x7f0c0024;

  public static int layout_7f0c0025 = 0x7f0c0025;

  public static int layout_7f0c0026 = 0x7f0c0026;

  public static int layout_7f0c0027 = 0x7f0c0027;

  public static int layout_7f0c0028 = 0x7f0c0028;

  public static int layout_7f0c002a = 0x7f0c002a;

  public static int layout_7f0c002b = 0x7f0c002b;

  public static int layout_7f0c002c = 0x7f0c002c;

  public static int layout_7f0c002d = 0x7f0c002d;

  public static int layout_7f0c002e = 0x7f0c002e;

  public static int layout_7f0c0032 = 0x7f0c0032;

  public static int layout_7f0c0039 = 0x7f0c0039;

  public static int layout_7f0c0049 = 0x7f0c0049;

  public static int layout_7f0c004a = 0x7f0c004a;

  public static int layout_7f0c004b = 0x7f0c004b;

  public static int layout_7f0c004c = 0x7f0c004c;

  public static int layout_7f0c004d = 0x7f0c004d;

  public static int layout_7f0c004e = 0x7f0c004e;

  public static int layout_7f0c0051 = 0x7f0c0051;

  /**
   * From here each value comes from R.layout and so matches the current build, whereas the
   * literals above keep their value whatever R holds.
   */
  public static int contentForm = R.layout.content_form;
  /**
   * marker_view keeps the snake_case resource name, while most of its neighbours are camelCase
   * renames, such as contentForm for content_form.
   */
  public static int marker_view = R.layout.marker_view;
  /**
   * accountFilter reads account_filter, which is a different layout from dialog_account_filter
   * further down.
   */
  public static int accountFilter = R.layout.account_filter;
  public static int accountHeader = R.layout.account_header;
  public static int adScreen = R.layout.ad_screen;
  public static int activity_pdf_merger_saver = R.layout.activity_pdf_merger_saver;
  public static int adToolbar2 = R.layout.ad_toolbar2;
  public static int buttonPanel = R.layout.button_panel;
  public static int buttonRow = R.layout.button_row;
  public static int chart = R.layout.chart;
  public static int dayFragment = R.layout.day_fragment;
  public static int detailCard = R.layout.detail_card;
  public static int entryForm = R.layout.entry_form;
  public static int screen_form = R.layout.screen_form;
  public static int imageRow = R.layout.image_row;
  public static int screen_toolbar = R.layout.screen_toolbar;
  public static int item_info = R.layout.item_info;
  public static int keypad = R.layout.keypad;
  public static int listPanel = R.layout.list_panel;
  public static int main = R.layout.main;
  public static int monthChips = R.layout.month_chips;
  public static int monthScreen = R.layout.month_screen;
  public static int monthView = R.layout.month_view;
  public static int reportFilter = R.layout.report_filter;
  public static int activity_show_expense = R.layout.activity_show_expense;
  /**
   * webView shares its name with ViewIds.webView, which holds an R.id value; the numbers differ.
   */
  public static int webView = R.layout.web_view;
  /**
   * editDialog, bottomSheetLayout and EDIT_SHEET all hold R.layout.edit_dialog, so inflating any
   * of them gives the same layout, and a change to that XML affects every caller of all three.
   */
  public static int editDialog = R.layout.edit_dialog;
  /**
   * chip shares its name with ViewIds.chip, which is an R.id value, and the two are different
   * numbers. Pass this one to inflate and that one to findViewById.
   */
  public static int chip = R.layout.chip;
  public static int calendarScreen = R.layout.calendar_screen;
  public static int formScreen = R.layout.form_screen;
  public static int accountPanel = R.layout.account_panel;
  public static int banner = R.layout.banner;
  public static int profileSelector = R.layout.profile_selector;
  public static int profileListView = R.layout.profile_list_view;
  public static int item_accounts = R.layout.item_accounts;
  public static int spinner_item = R.layout.spinner_item;
  public static int note_item = R.layout.note_item;
  public static int daily_record_item = R.layout.daily_record_item;
  public static int header_item = R.layout.header_item;
  public static int daily_total_item = R.layout.daily_total_item;
  public static int monthly_item = R.layout.monthly_item;
  /**
   * transactionRow through categoryRow drop the search_ prefix of their resources; for example,
   * transactionRow is search_transaction_row.
   */
  public static int transactionRow = R.layout.search_transaction_row;
  public static int headerRow = R.layout.search_header_row;
  public static int noteRow = R.layout.search_note_row;
  public static int categoryRow = R.layout.search_category_row;
  public static int emojiItem = R.layout.emoji_item;
  public static int accountListView = R.layout.account_list_view;
  public static int dialog_account_filter = R.layout.dialog_account_filter;
  public static int listItem = R.layout.list_item;
  /**
   * loadingDialog names progress_dialog, so search for the resource under that name.
   */
  public static int loadingDialog = R.layout.progress_dialog;
  public static int activitySettings = R.layout.activity_settings;
  public static int activityFingerprint = R.layout.activity_fingerprint;
  public static int accountLegendItem = R.layout.account_legend_item;
  public static int accountBreakdown = R.layout.account_breakdown;
  public static int preferenceLastBackup = R.layout.preference_last_backup;
  public static int dropdownItem = R.layout.dropdown_item;
  /**
   * WHATS_NEW_LAYOUT and CUSTOM_TEXT_VIEW use constant-style names but are non-final like the
   * rest, so they are read at run time and not inlined.
   */
  public static int WHATS_NEW_LAYOUT = R.layout.whats_new;
  public static int CUSTOM_TEXT_VIEW = R.layout.custom_text_view;
  public static int choose_category = R.layout.choose_category;
  /**
   * Duplicates editDialog, so a change to edit_dialog shows up wherever either name is inflated.
   */
  public static int bottomSheetLayout = R.layout.edit_dialog;
  public static int EDIT_SHEET = R.layout.edit_dialog;
}
