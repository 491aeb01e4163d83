// Display helpers for categories: the shown name and icon of a category key such as "eating_out", and the initials and colour drawn for categories without an icon.
package com.caltetec.padmaja.expense

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import model.Category

class CategoryIcons {
    companion object {
        private const val PLACEHOLDER_ICON = "ic_category_placeholder"

        // Colours for initials, picked by the name's hash so a category keeps its colour
        private val palette = intArrayOf(
            0xFFC51162.toInt(), 0xFFAA00FF.toInt(), 0xFF6200EA.toInt(), 0xFF304FFE.toInt(),
            0xFF0091EA.toInt(), 0xFF00BFA5.toInt(), 0xFF00C853.toInt(), 0xFF64DD17.toInt(),
            0xFFAEEA00.toInt(), 0xFFFFAB00.toInt(), 0xFFFF6D00.toInt(), 0xFF5D4037.toInt()
        )

        /**
         * Built-in categories are stored by key and shown through the string resource of that
         * name; custom categories have no such resource and are shown as stored.
         */
        @JvmStatic
        fun getDisplayName(context: Context, category: Category): String {
            val name = category.name ?: return ""
            val resId = context.resources.getIdentifier(name, "string", context.packageName)
            return if (resId != 0) context.getString(resId) else name
        }

        /**
         * The drawable named after the category key, or the placeholder icon when there is none;
         * null when there is no category.
         */
        @JvmStatic
        fun getIcon(context: Context, category: Category?): Drawable? {
            val name = category?.name ?: return null
            var resId = context.resources.getIdentifier(name, "drawable", context.packageName)
            if (resId == 0) {
                resId = context.resources.getIdentifier(PLACEHOLDER_ICON, "drawable", context.packageName)
            }
            return if (resId != 0) ContextCompat.getDrawable(context, resId) else null
        }

        fun colorFor(name: String?): Int = palette[Math.floorMod(name.hashCode(), palette.size)]

        // First letter of each of the first count words, words being split at spaces and underscores
        fun initials(name: String?, count: Int): String =
            name.orEmpty().split(' ', '_').filter { it.isNotEmpty() }.take(count)
                .joinToString("") { it.substring(0, Character.charCount(it.codePointAt(0))) }

        fun truncate(text: String, maxLength: Int): String =
            if (text.length <= maxLength) text else text.take(maxLength) + "…"
    }
}
