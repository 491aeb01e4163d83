/*
 * Builds HTML for the expense PDFs and prints it to a cached PDF file. The HTML covers transaction
 * lists grouped by day and month, single-category tables, category percentage breakdowns and
 * yearly summaries. The constructor loads categories, accounts and the multi-account flag once,
 * and every render method joins the shared tag fragments and STYLE into a StringBuilder.
 * buildReportHtml walks a mixed list of Transaction and Note items, adding rows and running totals
 * and closing day, month and year sections as dates change, with ExpenseDatabase supplying period
 * balances. Once the HTML is loaded in a WebView, savePdf prints it and passes back a
 * create-document or share intent.
 */
package com.caltetec.padmaja.expense

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import model.BalanceSummary
import model.Category
import model.Note
import model.PercentCategory
import model.Transaction
import account.list.AccountInfo
import account.list.FinanceDatabase
import app.category2.ThemeColors
import app.expense.ui.DateHelper as DateFormatter
import pdf.PdfPrinter
import java.io.File
import java.math.BigInteger
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern

/**
 * One instance holds a snapshot taken at construction: categories, accounts and the multi-account
 * flag are read once. A new instance is needed to see later changes. Because showExtraColumn adds
 * an account column, every row builder checks it so that cell counts and colspans stay in step
 * with the header.
 */
class ExpenseReportGenerator(context: Context) {
    /**
     * Non-cancelable progress dialog. Callers show it through dialogInstance, and the print
     * callback in savePdf cancels it.
     */
    private var dialog: AlertDialog
    private val context: Context
    /**
     * Used both as the print job name and as the cached file name. getShareIntent rebuilds the
     * same path from a literal, so the two must stay equal.
     */
    private var fileName: String
    /**
     * Null until savePdf runs; from then on it points at the cached PDF under cacheDir/daytoday.
     */
    private var file: File?
    private var showExtraColumn: Boolean
    /**
     * All accounts, used by appendTransactionRow to turn a transaction's account id into a display
     * name when the account column is shown.
     */
    private var profiles: ArrayList<AccountInfo>?
    private val categories = ArrayList<Category>()
    /**
     * The fragments below are joined by the render methods, and many open a tag that another
     * fragment closes. For example, bodyStart opens the title h2, and profileHeaderStart closes it
     * before opening the profile h2.
     */
    private val htmlHead: String
    private val bodyStart: String
    private val profileHeaderStart: String
    private val dateStampStart: String
    private val htmlFooter: String
    private val tableTitleStart: String
    private val tableEnd: String
    private val headerSeparator: String
    private val cellEnd: String
    private val descriptionStart: String
    private val headerEnd: String
    private val emptyCell: String
    private val rowStart: String
    private val divEnd: String
    private val cellNoWrap: String
    private val cellRightStart: String
    private val circleStart: String
    private val headerCellStart: String
    private val tableStart: String
    /**
     * categoryNames maps a category key to an icon ligature name for the Material Symbols font.
     * categoryColors maps the same key to a hex colour. initCategoryMaps fills both.
     */
    private val categoryNames = HashMap<String, String>()
    private val categoryColors = HashMap<String, String>()

    init {
        this.context = context
        fileName = "Day-To-Day_Expenses.pdf"
        file = null
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(R.layout.progress_dialog)
        builder.setCancelable(false)
        dialog = builder.create()
        // Must run before any render, because renderCategorySection reads both maps.
        initCategoryMaps()
        // Read once, so all reports from this instance keep the same column layout.
        showExtraColumn = FinanceDatabase(context).hasMultipleAccounts()
        val expenseDatabase = ExpenseDatabase(context)
        // Type 0 categories are loaded first, then type 1, matching the transaction types where
        // type 0 fills the income column. Both end up in one list that is searched by id.
        val incomeCategories = expenseDatabase.getCategories(0, false) as ArrayList<Category>
        val expenseCategories = expenseDatabase.getCategories(1, false) as ArrayList<Category>
        categories.addAll(incomeCategories)
        categories.addAll(expenseCategories)
        profiles = FinanceDatabase(context).getAllAccounts() as ArrayList<AccountInfo>
        // The stylesheet link supplies the material-symbols-outlined class used by
        // renderCategorySection, which draws icons as ligature text inside spans.
        htmlHead =
            "<html><head><link rel='stylesheet' href='https://fonts.googleapis.com/css2?family=Material+Symbols+Outlined:opsz,wght,FILL,GRAD@24,400,1,0' />"
        bodyStart = "</head><body><h2 class='pdfTitle'>"
        profileHeaderStart = "</h2><h2 class='profileName'>"
        dateStampStart = "</h2><h5 class='dateStamp'>"
        htmlFooter = "</body></html>"
        tableTitleStart = "<h3 class='tableTitle'>"
        tableEnd = "</table>"
        headerSeparator = "</th><th class='tableHeader'>"
        cellEnd = "</td></tr> "
        descriptionStart = "<div class='desc-color'> -"
        headerEnd = "</th></tr>"
        emptyCell = "<td></td>"
        rowStart = "<tr class='row'>"
        divEnd = "</div>"
        cellNoWrap = "<td style = 'white-space: no-wrap'>"
        cellRightStart = "<td align='right' style='white-space:no-wrap'>"
        circleStart = "<div class='circle'>"
        headerCellStart = "<th class='tableHeader'>"
        tableStart = "<table style='table-layout:fixed;' width='100%'>"
    }

    /**
     * A single cell that spans the whole table and shows "title = value" in bold blue. The colspan
     * matches the widest header: date, title, category, account, income and expense make 6 with
     * the account column, otherwise 5.
     */
    private fun appendTotalRow(
        stringBuilder: StringBuilder,
        formattedValue: String,
        title: String
    ) {
        stringBuilder.append("<tr class='rowTotal'> <td align='right' colspan = '" + (if (showExtraColumn) "6" else "5") + "' style='color:#0D47A1;font-weight:bold'>" + title + " = " + formattedValue + "</td> </tr>")
    }

    /**
     * The income and expense headers are left out when their flag is true. Every row builder gets
     * the same two flags so that its cells line up with these headers.
     */
    private fun appendTableHeader(
        stringBuilder: StringBuilder,
        isIncomeTotalZero: Boolean,
        isExpenseTotalZero: Boolean
    ) {
        stringBuilder.append(
            "<tr>" +
                    "<th width='12%'>" + context.getString(R.string.date) + "</th>" +
                    "<th width='35%'>" + context.getString(R.string.title) + "</th>" +
                    "<th>" + context.getString(R.string.category) + "</th>" +
                    (if (!showExtraColumn) "" else "<th>" + context.getString(R.string.account) + "</th>") +
                    (if (!isIncomeTotalZero) "<th width='14%'> " + context.getString(R.string.income) + " </th>" else "") +
                    " " + (if (!isExpenseTotalZero) "<th width='14%'> " + context.getString(R.string.expense) + " </th>" else "") + "</tr>"
        )
    }

    /**
     * Used both for a month name and for a start–end date range. The caller appends the table
     * start right after it.
     */
    private fun appendCaption(stringBuilder: StringBuilder, periodFormatted: String) {
        stringBuilder.append("<br/><caption><h4 align='center'>$periodFormatted</h4></caption>")
    }

    /**
     * Per-day subtotal row with the total class. The leading empty cells fill the date, title,
     * category and optional account columns so the amounts sit under the income and expense
     * headers.
     */
    private fun appendTotalsRow(
        stringBuilder: StringBuilder,
        incomeTotal: String?,
        expenseTotal: String?,
        isIncomeTotalZero: Boolean,
        isExpenseTotalZero: Boolean
    ) {
        stringBuilder.append("<tr class='total'>")
        stringBuilder.append(emptyCell)
        stringBuilder.append(emptyCell)
        stringBuilder.append(emptyCell)
        if (showExtraColumn) {
            stringBuilder.append(emptyCell)
        }
        if (!isIncomeTotalZero) {
            stringBuilder.append("<td class='right'><b>$incomeTotal</b></td>")
        }
        if (!isExpenseTotalZero) {
            stringBuilder.append("<td class='right'><b>$expenseTotal</b></td>")
        }
        stringBuilder.append("</tr>")
    }

    /**
     * Same cell layout as appendTotalsRow, but styled as rowTotal with green income and red
     * expense. The amounts arrive already formatted, either from AmountFormatter or from a
     * BalanceSummary.
     */
    private fun appendRowTotal(
        stringBuilder: StringBuilder,
        incomeTotal: String,
        expenseTotal: String,
        isIncomeTotalZero: Boolean,
        isExpenseTotalZero: Boolean
    ) {
        stringBuilder.append("<tr class='rowTotal'>")
        stringBuilder.append(emptyCell)
        stringBuilder.append(emptyCell)
        stringBuilder.append(emptyCell)
        if (showExtraColumn) {
            stringBuilder.append(emptyCell)
        }
        if (!isIncomeTotalZero) {
            stringBuilder.append("<td class='right' style='color:#33691E;font-weight:bold'>$incomeTotal</td>")
        }
        if (!isExpenseTotalZero) {
            stringBuilder.append("<td class='right' style='color:#e53935;font-weight:bold'>$expenseTotal</td>")
        }
        stringBuilder.append("</tr>")
    }

    /**
     * Adds one data row. The stored date is parsed as yyyy-MM-dd and shown in
     * DateFormatter.DISPLAY_FORMAT.
     */
    private fun appendTransactionRow(
        stringBuilder: StringBuilder,
        transaction: Transaction,
        isIncomeTotalZero: Boolean,
        isExpenseTotalZero: Boolean
    ) {
        stringBuilder.append(rowStart)
        stringBuilder.append(
            cellNoWrap + DateFormatter(context).formatDate(
                DateFormatter(context).parseDate(
                    transaction.date,
                    "yyyy-MM-dd"
                ), DateFormatter.DATE_FORMAT
            ) + "</td>"
        )
        stringBuilder.append("<td>" + transaction.name)
        // The description goes inside the title cell in a small grey div, so it does not need a
        // column of its own.
        if (transaction.description != null) {
            stringBuilder.append(descriptionStart + transaction.description + divEnd)
        }
        stringBuilder.append("</td> ")
        // The category is matched by id against the list loaded at construction. A missing or
        // unknown category gives an empty cell, which keeps the column count intact.
        val matchingCategory = categories.firstOrNull { it.id == transaction.category?.id }
        val categoryIconHtml = if (matchingCategory != null) {
            val categoryName = CategoryIcons.getDisplayName(context, matchingCategory)
            cellNoWrap + (categoryName) + "</td>"
        } else {
            emptyCell
        }
        stringBuilder.append(categoryIconHtml)
        if (showExtraColumn) {
            // An account id of 0 means the transaction falls back to its default account.
            val profile =
                profiles?.firstOrNull { it.accountId == (if (transaction.fromAccount == 0) transaction.toAccount else transaction.fromAccount) }
            stringBuilder.append(cellNoWrap + (profile?.accountName ?: "") + "</td>")
        }
        // Type 0 amounts go in the income column and every other type in the expense column. When
        // both columns are shown, an empty cell fills the other one. For example, an expense row
        // emits an empty cell and then the amount, and an income row emits the amount and then an
        // empty cell.
        if (transaction.type == 0 && !isIncomeTotalZero) {
            stringBuilder.append(
                cellRightStart + AmountFormatter(context).formatAmount(
                    transaction.amount,
                    false
                ) + "</td>"
            )
            if (!isExpenseTotalZero) {
                stringBuilder.append(emptyCell)
            }
        } else if (!isExpenseTotalZero) {
            if (!isIncomeTotalZero) {
                stringBuilder.append(emptyCell)
            }
            stringBuilder.append(
                cellRightStart + AmountFormatter(context).formatAmount(
                    transaction.amount,
                    false
                ) + "</td>"
            )
        }
        stringBuilder.append("</tr>")
    }

    /**
     * Lets callers show the progress dialog before savePdf starts; savePdf's callback closes it.
     */
    val dialogInstance: AlertDialog
        get() = dialog

    /**
     * Prints the WebView's current content through PdfPrinter to cacheDir/daytoday/fileName,
     * replacing any earlier file. When printing finishes, it cancels the dialog and passes
     * onWriteFinished a create-document intent when isForExpenseBook is true, otherwise a share
     * intent.
     */
    fun savePdf(
        webView: WebView,
        isForExpenseBook: Boolean,
        onWriteFinished: (Intent) -> Unit
    ) {
        val webViewPrintAdapter = webView.createPrintDocumentAdapter(fileName)
        val path = File(context.cacheDir, "daytoday")
        if (!path.exists()) {
            // The directory may not exist on first use, and the print target file needs it.
            path.mkdirs()
        }
        file = File(path, fileName)
        // The !! throws NullPointerException if getInstance returns null, before anything is
        // printed.
        val pdfPrinter = PdfPrinter.getInstance()!!
        pdfPrinter.print(
            context,
            webViewPrintAdapter,
            file,
            object : OnFinishListener {
                override fun onFinished() {
                    dialogInstance.cancel()
                    onWriteFinished(if (isForExpenseBook) getCreateDocumentIntent() else getShareIntent())
                }
            }
        )
    }

    /**
     * Asks the system picker for a destination named fileName with the PDF MIME type. The intent
     * carries no data, so whatever handles the result has to write the cached file to the chosen
     * location.
     */
    private fun getCreateDocumentIntent(): Intent {
        val intent = Intent("android.intent.action.CREATE_DOCUMENT")
        intent.addCategory("android.intent.category.OPENABLE")
        intent.type = "application/pdf"
        intent.putExtra("android.intent.extra.TITLE", fileName)
        // The INITIAL_URI extra exists only from API 26, so older devices get the intent without
        // it.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.EMPTY)
        }
        return intent
    }

    private fun getShareIntent(): Intent {
        // The authority has to match a FileProvider declared for this package. The file path
        // repeats the directory and literal name used by savePdf, so renaming either breaks
        // sharing.
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".my.package.name.provider",
            File(File(context.cacheDir, "daytoday"), "Day-To-Day_Expenses.pdf")
        )
        val intent = Intent("android.intent.action.SEND")
        intent.type = "application/pdf"
        // An empty recipient list, so the mail app opens with no address filled in.
        intent.putExtra("android.intent.extra.EMAIL", arrayOf<String>())
        intent.putExtra("android.intent.extra.SUBJECT", "Day-To-Day Expenses.pdf")
        intent.putExtra("android.intent.extra.STREAM", uri)
        return intent
    }

    /**
     * Builds the main report. An empty datePattern makes a range report from st to en with one
     * table and grand totals. A non-empty datePattern starts a new captioned table for each month.
     * A non-empty pattern shorter than 7 characters also adds yearly summaries. frequency is the
     * id passed to getProfile and getAccounts, and is also handed to every balance query.
     */
    fun buildReportHtml(
        datePattern: String,
        frequency: Int,
        chosenAccount: List<Int>,
        searchArrayFilteredPDF: ArrayList<Any>?,
        isHistory: Boolean,
        st: String,
        en: String
    ): String {
        val stringBuilder = StringBuilder()
        // A null list gives an empty string, with no head or footer at all.
        if (searchArrayFilteredPDF != null) {
            // The header holds the title, the profile name and a generation timestamp. The !!
            // throws if no profile exists for frequency.
            stringBuilder.append(htmlHead + STYLE + bodyStart + context.getString(R.string.pdf_title) + profileHeaderStart + FinanceDatabase(
                context
            ).getProfile(frequency.toLong())!!.profileName + dateStampStart + DateFormatter(context).formatDate(
                Date(),
                "dd MMMM yyyy,hh:mm aaa"
            ) + "</h5>")
            val profiles = FinanceDatabase(context).getAccountsByProfile(frequency.toLong()) as ArrayList<AccountInfo>?
            // Carry-forward balances are shown only when the setting is on and either every
            // account of the profile or exactly one account is selected. For example, two of three
            // selected accounts gives false.
            val showMonthlyBalance =
                SettingsStore(context).getBoolean(SettingsStore.ChangeKey.CARRY_FORWARD) && ((profiles != null && chosenAccount.size == profiles.size) || chosenAccount.size == 1)
            // Position of the last Transaction. When the loop reaches it, the closing totals are
            // written.
            val lastIndexOf = searchArrayFilteredPDF.lastOrNull { it is Transaction }
                ?.let { searchArrayFilteredPDF.indexOf(it) } ?: -1
            // Position of the first Note. appendTextRecord compares against it to close the
            // transaction table and open the notes table.
            val indexOf = searchArrayFilteredPDF.firstOrNull { it is Note }
                ?.let { searchArrayFilteredPDF.indexOf(it) } ?: -1
            // incomeTotal and expenseTotal are day subtotals, reset at each date change.
            // balanceTotal and temp_expenseTotal run over the whole list and feed the grand totals
            // of a range report.
            var incomeTotal = BigInteger("0")
            var expenseTotal = BigInteger("0")
            var balanceTotal = BigInteger("0")
            var temp_expenseTotal = BigInteger("0")
            // Income or expense columns are hidden when the list has no such transactions.
            val hideIncome = searchArrayFilteredPDF.filterIsInstance<Transaction>().none { it.type == 0 }
            val hideExpense = searchArrayFilteredPDF.filterIsInstance<Transaction>().none { it.type == 1 }
            // Starting empty keeps isNewMonthSection false for the first transaction, so no
            // summary comes before any rows.
            var lastMonth = ""
            var lastDate: String? = ""
            // Counts every element, notes included, so that it matches the list positions in
            // lastIndexOf and indexOf. Both loop branches increment it.
            var i = 0
            var isFirstRecord = true
            for (`object` in searchArrayFilteredPDF) {
                if (`object` is Transaction) {
                    // The first transaction opens the first table. Setting lastDate to its date
                    // stops an empty day subtotal from being written before the first row.
                    if (isFirstRecord) {
                        appendPeriodHeader(
                            datePattern,
                            st,
                            en,
                            hideIncome,
                            hideExpense,
                            stringBuilder
                        )
                        isFirstRecord = false
                        lastDate = `object`.date
                    }
                    // Dates are expected as yyyy-MM-dd, so the first 7 characters are the year and
                    // month, for example YYYY-MM. Both variables hold this prefix.
                    val currentMonth = `object`.date!!.substring(0, 7)
                    val currentDate = `object`.date!!.substring(0, 7)
                    // A new day closes the previous one. Its income and expense subtotals are
                    // written, then reset to zero.
                    if (`object`.date != lastDate) {
                        appendTotalsRow(
                            stringBuilder,
                            AmountFormatter(context).formatAmount(incomeTotal.toString(), false),
                            AmountFormatter(context).formatAmount(expenseTotal.toString(), false),
                            hideIncome,
                            hideExpense
                        )
                        incomeTotal = BigInteger("0")
                        expenseTotal = BigInteger("0")
                    }
                    // When the month changes in a pattern report, the previous month's summary is
                    // written. Its "yyyy-MM-%" argument is cut back to yyyy-MM inside
                    // appendPeriodSummary.
                    if (isNewMonthSection(lastMonth, currentMonth, datePattern)) {
                        appendPeriodSummary(
                            stringBuilder,
                            "$lastMonth-%",
                            showMonthlyBalance,
                            frequency,
                            hideIncome,
                            hideExpense,
                            chosenAccount
                        )
                        // A change of the year prefix in a year-level pattern report (non-empty
                        // and shorter than 7) also adds the finished year's summary tables for
                        // each chosen account.
                        if (lastMonth.split("-")[0] != currentMonth.split("-")[0] && datePattern.length < 7 && datePattern != ""
                        ) {
                            stringBuilder.append(
                                buildYearlySummary(
                                    lastMonth.split("-")[0].toInt(), frequency, chosenAccount, profiles
                                )
                            )
                        }
                    }
                    // Opens a month section. It closes the current table (the first time, the one
                    // opened by appendPeriodHeader), adds the month caption, then starts a new
                    // table with its header.
                    if (currentMonth != lastMonth && datePattern.length != 0) {
                        val parts = Regex("-").split(
                            currentDate, 0
                        ).toTypedArray()
                        // The calendar is set to day 1 of the transaction's month only to format
                        // the caption as "MMMM yyyy". Calendar months are 0-based, hence the minus
                        // one.
                        val monthCalendar = Calendar.getInstance()
                        monthCalendar[Calendar.YEAR] = parts[0].toInt()
                        monthCalendar[Calendar.MONTH] =
                            parts[1].toInt() - 1
                        monthCalendar[Calendar.DAY_OF_MONTH] = 1
                        stringBuilder.append(tableEnd)
                        val monthName =
                            DateFormatter(context).formatDate(monthCalendar.time, "MMMM yyyy")
                        appendCaption(stringBuilder, monthName)
                        stringBuilder.append(tableStart)
                        appendTableHeader(
                            stringBuilder,
                            hideIncome,
                            hideExpense
                        )
                        // The opening-balance row appears only with carry-forward on and both
                        // amount columns shown. Its value is the openingBalance that the database
                        // returns for this month and the chosen accounts.
                        if (isBalanceVisible(
                                showMonthlyBalance,
                                isIncomeTotalZero = hideIncome,
                                isExpenseTotalZero = hideExpense
                            )
                        ) {
                            stringBuilder.append(
                                rowStart + "<td colspan='" + (if (showExtraColumn) "5" else "4") + "'>" + context.getString(R.string.previous_balance) + "</td><td align='right'>" +
                                        ExpenseDatabase(context).buildBalanceSummary(
                                            currentMonth.substring(
                                                0,
                                                7
                                            ), chosenAccount.toTypedArray(), frequency, true
                                        )
                                            .openingBalance + cellEnd
                            )
                        }
                    }
                    appendTransactionRow(
                        stringBuilder,
                        `object`,
                        hideIncome,
                        hideExpense
                    )
                    // The string comparison matches type 0 only. Every other type is added to the
                    // expense totals. BigInteger requires the amount to be a whole-number string
                    // and throws NumberFormatException otherwise.
                    if (java.lang.String.valueOf(`object`.type) == "0") {
                        incomeTotal = incomeTotal.add(BigInteger(`object`.amount))
                        balanceTotal = balanceTotal.add(BigInteger(`object`.amount))
                    } else {
                        expenseTotal = expenseTotal.add(BigInteger(`object`.amount))
                        temp_expenseTotal = temp_expenseTotal.add(BigInteger(`object`.amount))
                    }
                    lastDate = `object`.date
                    // After the last transaction, the report is closed according to its mode.
                    if (lastIndexOf == i) {
                        // A range report gets grand totals from the running sums. The balance row,
                        // income minus expense, is written only when both columns are shown; for
                        // example, 500 income and 200 expense show 300.
                        if (datePattern.length == 0) {
                            appendRowTotal(
                                stringBuilder,
                                AmountFormatter(context).formatAmount(
                                    balanceTotal.toString(),
                                    true
                                ),
                                AmountFormatter(context).formatAmount(
                                    temp_expenseTotal.toString(),
                                    false
                                ),
                                hideIncome,
                                hideExpense
                            )
                            if (!hideExpense && !hideIncome) {
                                appendTotalRow(
                                    stringBuilder,
                                    AmountFormatter(context).formatAmount(
                                        balanceTotal.subtract(
                                            temp_expenseTotal
                                        ).toString(), false
                                    ),
                                    context.getString(R.string.balance)
                                )
                            }
                        } else {
                            // A pattern report ends with the last day's subtotal, then the last
                            // month's summary, then the year's summary when the pattern is
                            // year-level.
                            val formattedCurrentDate = "$currentDate-%"
                            appendTotalsRow(
                                stringBuilder,
                                AmountFormatter(context).formatAmount(incomeTotal.toString(), false),
                                AmountFormatter(context).formatAmount(expenseTotal.toString(), false),
                                hideIncome,
                                hideExpense
                            )
                            incomeTotal = BigInteger("0")
                            expenseTotal = BigInteger("0")
                            appendPeriodSummary(
                                stringBuilder,
                                formattedCurrentDate,
                                showMonthlyBalance,
                                frequency,
                                hideIncome,
                                hideExpense,
                                chosenAccount
                            )
                            if (datePattern.length < 7 && datePattern != "") {
                                stringBuilder.append(
                                    buildYearlySummary(
                                        `object`.date!!.substring(0, 4)
                                            .toInt(), frequency, chosenAccount, profiles
                                    )
                                )
                            }
                        }
                    }
                    // The continue skips the increment further down, since this branch has already
                    // advanced i.
                    lastMonth = currentMonth
                    i++
                    continue
                } else if (`object` is Note) {
                    // Notes go through appendTextRecord, which switches to the notes table the
                    // first time it sees the note at indexOf.
                    appendTextRecord(
                        indexOf,
                        i,
                        `object`,
                        stringBuilder
                    )
                }
                i++
            }
            // The footer is added only when a list was given, matching the head added at the
            // start.
            stringBuilder.append(htmlFooter)
        }
        return stringBuilder.toString()
    }

    /**
     * Writes a month's income and expense row from the database, then a Balance (carry-forward) or
     * Savings row. Only the first 7 characters of lastMonth are used. With the account column, the
     * query covers the chosen accounts; otherwise it passes -1 to getBalanceSummary.
     */
    private fun appendPeriodSummary(
        stringBuilder: StringBuilder,
        lastMonth: String,
        showMonthlyBalance: Boolean,
        frequency: Int,
        isIncomeTotalZero: Boolean,
        isExpenseTotalZero: Boolean,
        chosenAccount: List<Int>
    ) {
        // The label matches the value chosen below: balance with carry-forward, savings without
        // it.
        val prevBalanceReason = context.getString(if (showMonthlyBalance) R.string.balance else R.string.savings)
        val summary: BalanceSummary
        val balance: String

        if (showExtraColumn) {
            summary = ExpenseDatabase(context).buildBalanceSummary(
                lastMonth.substring(0, 7),
                chosenAccount.toTypedArray(),
                frequency,
                true
            )
            appendRowTotal(stringBuilder, summary.credit, summary.debit, isIncomeTotalZero, isExpenseTotalZero)
            // With a column hidden, the income-minus-expense row is left out, as it is for the
            // grand totals.
            if (isExpenseTotalZero || isIncomeTotalZero) return
            balance = if (!showMonthlyBalance) summary.savings else summary.balance
        } else {
            summary = ExpenseDatabase(context).getBalanceSummary(
                lastMonth.substring(0, 7),
                -1,
                frequency,
                true
            )
            appendRowTotal(stringBuilder, summary.credit, summary.debit, isIncomeTotalZero, isExpenseTotalZero)
            if (isExpenseTotalZero || isIncomeTotalZero) return
            balance = if (!showMonthlyBalance) summary.savings else summary.balance
        }
        appendTotalRow(stringBuilder, balance, prevBalanceReason)
    }

    /**
     * A range report gets a "dd MMMM yyyy - dd MMMM yyyy" caption and a full header here. A
     * pattern report only opens a table, because the month-change block in buildReportHtml closes
     * it at once and writes its own caption and header.
     */
    private fun appendPeriodHeader(
        selectedDate: String,
        startDate: String,
        endDate: String,
        isIncomeTotalZero: Boolean,
        isExpenseTotalZero: Boolean,
        stringBuilder: StringBuilder
    ) {
        if (selectedDate.length == 0) {
            val dateFormatter = DateFormatter(context)
            appendCaption(stringBuilder, dateFormatter.formatDate(dateFormatter.parseDate(startDate, "yyyy-MM-dd"), "dd MMMM yyyy") + " - " +
                            dateFormatter.formatDate(dateFormatter.parseDate(endDate, "yyyy-MM-dd"), "dd MMMM yyyy"))
            stringBuilder.append(tableStart)
            appendTableHeader(
                stringBuilder,
                isIncomeTotalZero,
                isExpenseTotalZero
            )
        } else {
            stringBuilder.append(tableStart)
        }
    }

    /**
     * Returns one table per chosen account that has monthly records for the year, and nothing for
     * accounts without records. Each table has month rows of income, expense and balance. It
     * starts with a previous-balance row when carry-forward is on, or ends with year totals when
     * it is off.
     */
    private fun buildYearlySummary(
        year: Int,
        frequency: Int,
        chosenAccount: List<Int>,
        profileList: ArrayList<AccountInfo>?
    ): String {
        val showCarryForward = SettingsStore(context).getBoolean(SettingsStore.ChangeKey.CARRY_FORWARD)
        val stringBuilder = StringBuilder()

        for (accountId in chosenAccount) {
            val entries = ExpenseDatabase(context).getYearSummary(
                year,
                frequency,
                accountId,
                showCarryForward,
                true
            )
            // The year as a string is the period key for the per-account year totals and the
            // opening balance.
            val totals = ExpenseDatabase(context).getBalanceSummary(year.toString(), accountId, frequency, true)

            if (entries.months.isNotEmpty()) {
                // The !! throws if profileList is null for an account with records. The name
                // appears in the caption only when the account column is enabled.
                val accountName = profileList!!.firstOrNull { it.accountId == accountId }?.accountName ?: ""
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, getActualMinimum(Calendar.MONTH))
                    set(Calendar.DAY_OF_MONTH, 10)
                    set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                }

                // The year class lets the stylesheet treat each yearly table separately from the
                // transaction tables.
                stringBuilder.append("""<br><table width='100%' class='year'><caption><h4>""")
                stringBuilder.append(context.getString(R.string.year))
                        .append(' ').append(year)
                        .append(if (showExtraColumn) "- $accountName" else "")
                stringBuilder.append("</h4></caption>")

                stringBuilder.append(
                    "<tr><th class='tableHeader'>${context.getString(R.string.month)}$headerSeparator" +
                            "${context.getString(R.string.income)}</th>" +
                            "<th style='background-color:#0097A7;color:#ffffff'>" +
                            "${context.getString(R.string.expense)}</th>$headerCellStart" +
                            "${context.getString(if (showCarryForward) R.string.balance else R.string.savings)}$headerEnd"
                )

                // With carry-forward, the table starts from the year's opening balance, so the
                // per-month balance column continues from it.
                if (showCarryForward) {
                    stringBuilder.append(
                        "<tr  class='row'><td colspan='3'>${context.getString(R.string.previous_balance)}" +
                                "</td><td align='right' style='font-weight:bold'>${totals.openingBalance}$cellEnd"
                    )
                }

                for (month in entries.months.indices) {
                    // Record months are 1-based and Calendar months 0-based. The day is first set
                    // to 10, a valid day in every month, so that getActualMinimum is computed for
                    // the intended month. Otherwise a current day of 31 combined with February
                    // would roll the calendar into March.
                    val monthCalendar = Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, entries.months.get(month).month - 1)
                        set(Calendar.DAY_OF_MONTH, 10)
                        set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                    }

                    stringBuilder.append("<tr  class='row'><td>${DateFormatter(context).formatDate(monthCalendar.time, "MMMM")}</td>")
                    stringBuilder.append(cellRightStart + entries.months.get(month).income + "</td>")
                    stringBuilder.append(cellRightStart + entries.months.get(month).expense + "</td>")
                    stringBuilder.append(cellRightStart + entries.months.get(month).balance + cellEnd)
                }

                // The year totals row appears only without carry-forward, where the last column
                // holds savings rather than a running balance.
                if (!showCarryForward) {
                    stringBuilder.append(
                        "<tr class='rowTotal'><td>    </td><td align='right' style='color:#33691E;font-weight:bold'>" +
                                "${totals.credit}</td><td align='right' style='color:#e53935;font-weight:bold'>" +
                                "${totals.debit}</td><td align='right' style='color:#0D47A1;font-weight:bold'>" +
                                "${totals.savings}$cellEnd"
                    )
                }

                stringBuilder.append(tableEnd)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * A plain list report: one table with no day or month grouping. It ends with totals and a
     * balance after the last transaction, followed by any notes.
     */
    private fun renderTransactionTable(list: ArrayList<Any>): String {
        val firstNoteIndex = list.firstOrNull { it is Note }?.let { list.indexOf(it) } ?: -1
        val lastTransactionIndex = list.lastOrNull { it is Transaction }?.let { list.indexOf(it) } ?: -1
        val htmlBuilder = StringBuilder().apply {
            append("$htmlHead$STYLE$bodyStart${context.getString(R.string.pdf_title)}</h2><br><br>")
        }
        var incomeTotal = BigInteger("0")
        var expenseTotal = BigInteger("0")
        val hideIncome = list.filterIsInstance<Transaction>().none { it.type == 0 }
        val hideExpense = list.filterIsInstance<Transaction>().none { it.type == 1 }
        var isFirstRecord = true
        for ((index, item) in list.withIndex()) {
            if (item is Transaction) {
                if (isFirstRecord) {
                    htmlBuilder.append(tableStart)
                    appendTableHeader(htmlBuilder, hideIncome, hideExpense)
                    isFirstRecord = false
                }
                if (java.lang.String.valueOf(item.type) == "0") {
                    incomeTotal = incomeTotal.add(BigInteger(item.amount))
                } else {
                    expenseTotal = expenseTotal.add(BigInteger(item.amount))
                }
                appendTransactionRow(htmlBuilder, item, hideIncome, hideExpense)
                // appendTotals also closes this table, so any notes that follow go into their own
                // table.
                if (lastTransactionIndex == index) {
                    appendTotals(incomeTotal, expenseTotal, hideIncome, hideExpense, htmlBuilder)
                }
            } else if (item is Note) {
                appendTextRecord(firstNoteIndex, index, item, htmlBuilder)
            }
        }
        return htmlBuilder.append(htmlFooter).toString()
    }

    /**
     * A single-category table of date, title and description, and amount. The amount is printed as
     * stored, without AmountFormatter. Rendering starts at index 1, so index 0 never appears, and
     * each element from there on must be a Transaction or the cast throws ClassCastException.
     */
    private fun renderNamedTable(
        searchArrayFiltered: ArrayList<Any>,
        category: String,
        total: String
    ): String {

        val htmlBuilder = StringBuilder().apply {
            // PDF header
            append("$htmlHead$STYLE$bodyStart${context.getString(R.string.pdf_title)}</h2><br><br>")

            // Table header; the category is shown localized when it names a string resource
            val retrievedCategory = try {
                // getIdentifier returns 0 when no string resource has this name. getString(0) then
                // throws, and the catch falls back to the raw category text.
                val id = context.resources.getIdentifier(category, "string", context.packageName)
                context.getString(id)
            } catch (e: Exception) {
                category
            }
            append("""${tableTitleStart}$retrievedCategory ${context.getString(R.string.transactions)}</h3>""")
            append("""<table border='0'width='100%'><thead><tr><th class='tableHeader' width='20%;'>${context.getString(R.string.date)}</th><th class='tableHeader' width='50%;'>${context.getString(R.string.description)}</th><th class='tableHeader' width='30%;'>${context.getString(R.string.amount)}</th></tr></thead><tbody>""")

            // Add content
            if (searchArrayFiltered.size > 0) {
                for (i in 1 until searchArrayFiltered.size) {
                    if (i > 1) {
                        append(rowStart)
                    }
                    val t = searchArrayFiltered[i] as Transaction
                    append("<td>${DateFormatter(context).formatDate(DateFormatter(context).parseDate(t.date, "yyyy-MM-dd"), DateFormatter.DATE_FORMAT)}</td>")
                    append("<td>${t.name}")
                    if (t.description != null) {
                        append("$descriptionStart${t.description}$divEnd")
                    }
                    append("</td>")
                    append("$cellRightStart${t.amount}</td>")
                    if (i > 1) {
                        append("</tr>")
                    }
                }
                // The total row, with the caller's preformatted total, appears only when the list
                // is non-empty.
                append("""<tr class='rowTotal'><td colspan=3 align='right'  style='color:#0D47A1;font-weight:bold'>${context.getString(R.string.total)} = $total$cellEnd""")
            }
            append("</tbody></table>")
            append(htmlFooter)
        }

        return htmlBuilder.toString()
    }

    /**
     * A category breakdown report: profile and timestamp header, a date caption, two category
     * sections and a final balance table. The first list is shown under the expense heading in red
     * with totalPositive and uncategorisedExpense. The second list goes under the income heading in
     * green with totalNegative and uncategorisedIncome.
     */
    private fun renderCategoryReport(
        dateDisplayString: String,
        positiveCategoryList: ArrayList<PercentCategory>,
        negativeCategoryList: ArrayList<PercentCategory>,
        uncategorisedIncome: String,
        uncategorisedExpense: String,
        totalNegative: String,
        totalPositive: String,
        balance: String,
        selectedProfile: String
    ): String {

        val htmlBuilder = StringBuilder().apply {
            // PDF Header
            append("$htmlHead$STYLE$bodyStart${context.getString(R.string.pdf_title)}$profileHeaderStart$selectedProfile</h2>")
            append("""<h5>${DateFormatter(context).formatDate(Date(), "dd MMMM yyyy,hh:mm aaa")}</h5>""")

            // PDF Title info
            append("<h3 class='center'>$dateDisplayString</h3>")

            // Expense section
            val expenseTitle = context.getString(R.string.cat_expense)
            renderCategorySection(expenseTitle, "#e53935", positiveCategoryList, totalPositive, uncategorisedExpense, this)

            // Income section
            val incomeTitle = context.getString(R.string.cat_income)
            renderCategorySection(incomeTitle, "#33691E", negativeCategoryList, totalNegative, uncategorisedIncome, this)

            // Add balance row
            append("<br/><br/>")
            append("""<table border='0' width='100%'><tr><th class='tableHeader'>${context.getString(R.string.balance)}</th><th align='right'>$balance$headerEnd""")
            append(htmlFooter)
        }

        return htmlBuilder.toString()
    }

    /**
     * Each row shows a coloured icon and the display name in a borderless nested table, then the
     * percentage and the amount.
     */
    private fun renderCategorySection(
        title: String,
        headerColor: String,
        categories: ArrayList<PercentCategory>,
        totalAmountFormatted: String,
        uncategorisedAmount: String,
        builder: StringBuilder
    ) {
        builder.append("$tableTitleStart$title</h3>")
        builder.append("<table border='0' width='100%'><tr><th class='tableHeader'>${context.getString(R.string.category_name)}$headerSeparator${context.getString(R.string.percentage)}</th>$headerCellStart${context.getString(R.string.total)}$headerEnd")

        for (category in categories) {
            val cat = category.categoryDetail
            val icon = CategoryIcons.getDisplayName(context, cat)
            builder.append(rowStart)
            // The icon colour comes from categoryColors, and the ligature text from
            // getCategoryIcon, both looked up by the category's name key.
            builder.append(
                "<td><table class='noBorder'><tr><td class='noBorder' colspan='2'><span class='material-symbols-outlined' style=color:" +
                categoryColors[category.categoryDetail.name] +
                ">" +
                getCategoryIcon(category.categoryDetail.name) +
                "</span></td><td class='noBorder'>$icon</td></tr></table></td>"
            )
            builder.append("""${cellRightStart}${ThemeColors.formatPercent(category.percent.toDouble(), 1)}</td>""")
            builder.append("${cellRightStart}${category.amount}</td>")
            builder.append("</tr>")
        }

        // The remainder row is only shown when the value has a non-zero digit.
        if (Pattern.compile("[1-9]").matcher(uncategorisedAmount).find()) {
            builder.append(rowStart)
            builder.append("<td>${context.getString(R.string.others)}</td>")
            builder.append(emptyCell)
            builder.append("<td align='right'>$uncategorisedAmount</td>")
            builder.append("</tr>")
        }

        // The closing row holds the caller's preformatted section total in bold green.
        builder.append("<tr class='rowTotal'><td style='color:#33691E;font-weight:bold'>")
        builder.append("${context.getString(R.string.total)}</td>")
        builder.append(emptyCell)
        builder.append("<td align='right' style='color:#33691E;font-weight:bold'>$totalAmountFormatted</td>")
        builder.append("</tr>")
        builder.append("</tr>")
        builder.append(tableEnd)
    }

    /**
     * An unknown key falls back to a circle with the name's first character. An empty name throws
     * StringIndexOutOfBoundsException when it has no entry in the map.
     */
    private fun getCategoryIcon(categoryName: String): String {
        val value = categoryNames[categoryName]
        // Unknown categories get their first letter in a circle instead of an icon.
        return value ?: (circleStart + categoryName[0] + divEnd)
    }

    /**
     * Keys are the category name keys compared with categoryDetail.name. Each key should get an
     * icon and a colour together, because renderCategorySection reads both maps for the same key.
     */
    private fun initCategoryMaps() {
        categoryNames["air_tickets"] = "flight"
        categoryColors["air_tickets"] = "#FFEB3B"
        categoryNames["atm"] = "money"
        categoryColors["atm"] = "#4CAF50"
        categoryNames["auto_and_transport"] = "commute"
        categoryColors["auto_and_transport"] = "#256fc9"
        categoryNames["beauty"] = "face"
        categoryColors["beauty"] = "#CE56CC"
        categoryNames["bike"] = "motorcycle"
        categoryColors["bike"] = "#516061"
        categoryNames["bills_and_utilities"] = "receipt"
        categoryColors["bills_and_utilities"] = "#6e6d6d"
        categoryNames["bonus"] = "new_releases"
        categoryColors["bonus"] = "#ff0038"
        categoryNames["books"] = "library_books"
        categoryColors["books"] = "#418CFA"
        categoryNames["bus"] = "directions_bus"
        categoryColors["bus"] = "#e60063"
        categoryNames["cable"] = "personal_video"
        categoryColors["cable"] = "#049372"
        categoryNames["cake"] = "cake"
        categoryColors["cake"] = "#8c14fc"
        categoryNames["car"] = "directions_car"
        categoryColors["car"] = "#E41724"
        categoryNames["car_loan"] = "directions_car"
        categoryColors["car_loan"] = "#F57C00"
        categoryNames["cigarette"] = "smoking_rooms"
        categoryColors["cigarette"] = "#d2527f"
        categoryNames["clothing"] = "local_mall"
        categoryColors["clothing"] = "#ea5a25"
        categoryNames["coffee"] = "local_cafe"
        categoryColors["coffee"] = "#D1681B"
        categoryNames["coins"] = "toll"
        categoryColors["coins"] = "#FFAB00"
        categoryNames["credit_card_bill_payment"] = "credit_card"
        categoryColors["credit_card_bill_payment"] = "#9C51B6"
        categoryNames["dining"] = "room_service"
        categoryColors["dining"] = "#d24d57"
        categoryNames["drinks"] = "local_bar"
        categoryColors["drinks"] = "#9a12b3"
        categoryNames["eating_out"] = "restaurant_menu"
        categoryColors["eating_out"] = "#009688"
        categoryNames["education"] = "school"
        categoryColors["education"] = "#000000"
        categoryNames["education_loan"] = "school"
        categoryColors["education_loan"] = "#01579B"
        categoryNames["electricity"] = "wb_incandescent"
        categoryColors["electricity"] = "#35A0AD"
        categoryNames["electronics"] = "phonelink"
        categoryColors["electronics"] = "#00b5cc"
        categoryNames["emi"] = "account_balance"
        categoryColors["emi"] = "#F06292"
        categoryNames["entertainment"] = "local_movies"
        categoryColors["entertainment"] = "#B34141"
        categoryNames["festivals"] = "flip_camera_ios"
        categoryColors["festivals"] = "#AEEA00"
        categoryNames["finance"] = "assignment"
        categoryColors["finance"] = "#3F51B5"
        categoryNames["fitness"] = "fitness_center"
        categoryColors["fitness"] = "#b38989"
        categoryNames["flowers"] = "local_florist"
        categoryColors["flowers"] = "#F20FD8"
        categoryNames["fruits"] = "nutrition"
        categoryColors["fruits"] = "#FF8400"
        categoryNames["games"] = "group_work"
        categoryColors["games"] = "#8BF273"
        categoryNames["gas"] = "battery_full"
        categoryColors["gas"] = "#EF340F"
        categoryNames["gifts_and_donations"] = "card_giftcard"
        categoryColors["gifts_and_donations"] = "#b3a703"
        categoryNames["grocery"] = "shopping_cart"
        categoryColors["grocery"] = "#77bc17"
        categoryNames["health"] = "local_hospital"
        categoryColors["health"] = "#f70804"
        categoryNames["home_loan"] = "house"
        categoryColors["home_loan"] = "#9C27B0"
        categoryNames["hotel"] = "hotel"
        categoryColors["hotel"] = "#2c82c9"
        categoryNames["household_items"] = "home"
        categoryColors["household_items"] = "#579eba"
        categoryNames["ice_cream"] = "icecream"
        categoryColors["ice_cream"] = "#fbbdff"
        categoryNames["interest_income"] = "account_balance"
        categoryColors["interest_income"] = "#CDDC39"
        categoryNames["investment"] = "account_balance"
        categoryColors["investment"] = "#76B302"
        categoryNames["investments"] = "account_balance"
        categoryColors["investments"] = "#965CCF"
        categoryNames["kids"] = "child_care"
        categoryColors["kids"] = "#e40cb9"
        categoryNames["laundry"] = "local_laundry_service"
        categoryColors["laundry"] = "#FFEB3B"
        categoryNames["loan"] = "account_balance"
        categoryColors["loan"] = "#000000"
        categoryNames["maid_driver"] = "wc"
        categoryColors["maid_driver"] = "#23cba7"
        categoryNames["maintenance"] = "build"
        categoryColors["maintenance"] = "#873A53"
        categoryNames["medicines"] = "pill"
        categoryColors["medicines"] = "#f2784b"
        categoryNames["milk"] = "free_breakfast"
        categoryColors["milk"] = "#f62459";
        categoryNames["misc"] = "report"
        categoryColors["misc"] = "#4cb3ad"
        categoryNames["mobile"] = "smartphone"
        categoryColors["mobile"] = "#5BD9FF"
        categoryNames["movie"] = "weekend"
        categoryColors["movie"] = "#D387E0"
        categoryNames["paycheck"] = "money"
        categoryColors["paycheck"] = "#2988bc"
        categoryNames["personal_care"] = "spa"
        categoryColors["personal_care"] = "#f555a0"
        categoryNames["personal_loan"] = "account_balance"
        categoryColors["personal_loan"] = "#689F38"
        categoryNames["pet_care"] = "pets"
        categoryColors["pet_care"] = "#b77a2a"
        categoryNames["petrol_gas"] = "local_gas_station"
        categoryColors["petrol_gas"] = "#14E4B9"
        categoryNames["pizza"] = "local_pizza"
        categoryColors["pizza"] = "#EAA422"
        categoryNames["printing_and_scanning"] = "local_printshop"
        categoryColors["printing_and_scanning"] = "#818181"
        categoryNames["reimbursement"] = "trending_flat"
        categoryColors["reimbursement"] = "#de7a22"
        categoryNames["rent"] = "house"
        categoryColors["rent"] = "#6F9409"
        categoryNames["rental_income"] = "home"
        categoryColors["rental_income"] = "#b51d0a"
        categoryNames["returned_purchase"] = "add_shopping_cart"
        categoryColors["returned_purchase"] = "#996DE7"
        categoryNames["salon"] = "content_cut"
        categoryColors["salon"] = "#E91E63"
        categoryNames["savings"] = "savings"
        categoryColors["savings"] = "#00BCD4"
        categoryNames["shopping"] = "shopping_basket"
        categoryColors["shopping"] = "#F28156"
        categoryNames["stationery"] = "library_books"
        categoryColors["stationery"] = "#987CF2"
        categoryNames["taxes"] = "local_offer"
        categoryColors["taxes"] = "#b46006"
        categoryNames["taxi"] = "local_taxi"
        categoryColors["taxi"] = "#8F47B3"
        categoryNames["toll"] = "toll"
        categoryColors["toll"] = "#EF6C00"
        categoryNames["toys"] = "toys"
        categoryColors["toys"] = "#39983A"
        categoryNames["train"] = "train"
        categoryColors["train"] = "#FFC107"
        categoryNames["travel"] = "card_travel"
        categoryColors["travel"] = "#FF5722"
        categoryNames["vacation"] = "beach_access"
        categoryColors["vacation"] = "#db0a5b"
        categoryNames["vegetable"] = "local_grocery_store"
        categoryColors["vegetable"] = "#EB8921"
        categoryNames["water"] = "invert_colors"
        categoryColors["water"] = "#20A5F8"
        categoryNames["web"] = "language"
        categoryColors["web"] = "#A192F1"
        categoryNames["work"] = "work"
        categoryColors["work"] = "#03a678"
    }

    /**
     * Passes str1 as the category key and str2 as the preformatted total to renderNamedTable. The
     * Int parameter is not passed on, and the column layout there does not depend on it.
     */
    fun buildCategoryReportHtml(
        frameData: ArrayList<Any>,
        showExtraColumn: Int,
        str1: String,
        str2: String
    ): String {
        return renderNamedTable(frameData, str1, str2)
    }

    /**
     * Passes its arguments in order to renderCategoryReport, so each argument lands in the section
     * that renderCategoryReport wires it to.
     */
    fun createReportHtmlCategory(
        title: String,
        expenseCategories: ArrayList<PercentCategory>,
        incomeCategories: ArrayList<PercentCategory>,
        uncategorisedIncome: String,
        uncategorisedExpense: String,
        totalIncome: String,
        totalExpense: String,
        balance: String,
        profileName: String
    ): String {
        return renderCategoryReport(
            title,
            expenseCategories,
            incomeCategories,
            uncategorisedIncome,
            uncategorisedExpense,
            totalIncome,
            totalExpense,
            balance,
            profileName
        )
    }

    /**
     * Passes the list to renderTransactionTable unchanged.
     */
    fun buildTransactionListHtml(searchArrayFilteredPDF: ArrayList<Any>): String {
        return renderTransactionTable(searchArrayFilteredPDF)
    }

    /**
     * Writes a note as a date row with the note text. Blank notes produce no row, but the note at
     * indexOf still opens the notes table even when it is blank.
     */
    private fun appendTextRecord(
        indexOf: Int,
        i: Int,
        record: Note,
        stringBuilder: StringBuilder
    ) {
        // The first note closes the transaction table and opens the notes table.
        if (indexOf == i) {
            stringBuilder.append("</tbody></table>")
            stringBuilder.append(
                "<br><table style='table-layout:fixed;' width='100%'>" +
                        "<tr><th width='20%'>" + context.getString(R.string.date) + "</th>" +
                        "<th width='80%'>" + context.getString(R.string.notes) + "</th></tr>"
            )
        }
        val s = record.text

        if (!s.isBlank()) {
            stringBuilder.append(rowStart)
            stringBuilder.append(
                "<td>" + DateFormatter(context).formatDate(
                    DateFormatter(context).parseDate(record.date, "yyyy-MM-dd"), DateFormatter.DATE_FORMAT
                ) + "</td>"
            )
            stringBuilder.append("<td colspan='3'>" + record.text + "</td>")
            stringBuilder.append("</tr>")
        }
    }

    /**
     * Writes the income and expense totals in the total style, adds a balance row (income minus
     * expense) when both columns are shown, then closes the table.
     */
    private fun appendTotals(
        incomeTotal: BigInteger,
        expenseTotal: BigInteger,
        isIncomeTotalZero: Boolean,
        isExpenseTotalZero: Boolean,
        stringBuilder: StringBuilder
    ) {
        appendTotalsRow(
            stringBuilder,
            AmountFormatter(context).formatAmount(incomeTotal.toString(), true),
            AmountFormatter(context).formatAmount(expenseTotal.toString(), true),
            isIncomeTotalZero,
            isExpenseTotalZero
        )
        if (!(isIncomeTotalZero || isExpenseTotalZero)) {
            appendTotalRow(
                stringBuilder,
                AmountFormatter(context).formatAmount(incomeTotal.subtract(expenseTotal).toString(), true),
                context.getString(R.string.balance)
            )
        }
        stringBuilder.append("</table><br><br>")
    }

    /**
     * Callback that PdfPrinter.print invokes when writing ends. savePdf implements it inline to
     * close the dialog and build the result intent.
     */
    interface OnFinishListener {
        fun onFinished()
    }

    companion object {
        /**
         * Inline stylesheet shared by every report. page-break-inside: avoid keeps a row or total
         * row from splitting across PDF pages. nth-of-type(odd) stripes the data rows, and the
         * class names match the fragments built above.
         */
        private const val STYLE =
            " <style>.pdfTitle { text-align: center; color : #0097A7;} .profileName{ text-align: center; color : #4A148C;}.dateStamp { color : #4A148C; font-size: 7.5pt} .center { text-align : center } .row { background: #f6f6f6; page-break-inside: avoid} .row:nth-of-type(odd) { background: #e9e9e9;}.rowTotal {background: #d8f2ee; page-break-inside: avoid;}th{border:none;}.tableHeader { background-color:#0097A7; color:#ffffff;} .tableTitle { text-align :center ; color:#00008B; font-weight:bold;}.circle { width: 18px; height: 18px;  border-radius: 50%;  font-size: 12px;  color: #fff;  line-height: 16px; text-align: center;  background: #3c7b77; }.note { page-break-before : always; } .year,{ page-break-inside: avoid; }.desc-color{color:#4e5052;font-size:4pt;word-break: break-word;}.material-symbols-outlined{font-size:16px;margin-right:4px;max-width: 24px;overflow: hidden;}table, th, td { font-size: 8pt; border: 1px solid black;border-collapse: collapse;}th,td { font-size:8pt ;padding: 3pt;word-break: break-word;}th{background-color:#0097A7;color:#ffffff;}.total{background-color:#d8f2ee;}.right{text-align: right;}.noBorder{border: 0;}#old-design td{border: none;}#old-design tr{border: 1px solid transparent;}#old-design .cat-border{border-style: solid;border-width: 0px 0px 1px 0px;border-color:white;}.old-design td{border:1px solid white;}h1{font-size:18pt}h2{font-size:14pt}h3{font-size:12pt}h4{font-size:10pt}h5{font-size:8pt}h6{font-size:6pt}\n</style>"

        /**
         * True only with carry-forward active and both amount columns present. It decides whether
         * the opening-balance row is written at the top of a month.
         */
        private fun isBalanceVisible(
            showMonthlyBalance: Boolean,
            isIncomeTotalZero: Boolean,
            isExpenseTotalZero: Boolean
        ): Boolean {
            return showMonthlyBalance && !isExpenseTotalZero && !isIncomeTotalZero
        }

        // A month section is closed when the month changes in a report filtered by a date pattern.
        private fun isNewMonthSection(
            lastMonth: String,
            currentMonth: String,
            selectedDate: String?
        ): Boolean {
            // For example, lastMonth "" gives false, which suppresses a summary before the first
            // month. Equal months give false. Different non-empty months in a report with a
            // pattern give true. A null or empty pattern always gives false.
            return lastMonth.length > 0 && currentMonth != lastMonth && !(selectedDate == null || selectedDate.length == 0)
        }
    }
}
