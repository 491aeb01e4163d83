/* Builds the checkable category filter chips of SearchActivity. */
package views

import android.content.Context
import com.caltetec.padmaja.expense.CategoryIcons
import com.google.android.material.chip.Chip
import model.Category

class ChipFactory(private val context: Context) {
    /** A checkable chip showing the category's name and icon; index becomes its view id. */
    fun createChip(category: Category, index: Int): Chip {
        val chip = Chip(context)
        chip.id = index
        chip.text = CategoryIcons.getDisplayName(context, category)
        chip.chipIcon = CategoryIcons.getIcon(context, category)
        chip.isCheckable = true
        return chip
    }
}
