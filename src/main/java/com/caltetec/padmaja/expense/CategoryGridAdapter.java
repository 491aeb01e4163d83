/*
 * Adapts a list of CategoryModel to grid cells inflated from single_category_layout, each showing
 * a name and an icon. Both are found at runtime by using the model's categoryName as a resource
 * name of type string and of type drawable. When no such resource exists, the stored name and the
 * highlight drawable are used instead. Inflated cells are reused through a ViewHolder kept in the
 * view's tag.
 */
package com.caltetec.padmaja.expense;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryGridAdapter extends ArrayAdapter<CategoryModel> {

    /**
     * The same list object passed to the ArrayAdapter constructor, so getCount and getItem read
     * the same items.
     */
    ArrayList<CategoryModel> categoryModels;


    public CategoryGridAdapter(Context context, ArrayList<CategoryModel> categoryModels) {
        super(context, R.layout.single_category_layout, categoryModels);
        this.categoryModels = categoryModels;
    }

    @Override
    public int getCount() {

        return categoryModels.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final CategoryModel categoryModel = getItem(position);
        ViewHolder viewHolder; // view lookup cache stored in tag




        // A cell is inflated only when there is no recycled view; recycled ones already carry
        // their ViewHolder, which avoids repeated findViewById calls.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.single_category_layout, parent, false);
            viewHolder.categoryName = (TextView) convertView.findViewById(R.id.categoryName);
            viewHolder.categoryIcon = (ImageView) convertView.findViewById(R.id.categoryIcon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // getIdentifier returns 0 when no resource has this name; for example, the name "food"
        // resolves only if a string named food is defined.
        int resId = getContext().getResources().getIdentifier(categoryModel.categoryName, "string", getContext().getPackageName());
        int iconResId = getContext().getResources().getIdentifier(categoryModel.categoryName, "drawable", getContext().getPackageName());
        String categoryName;
        Drawable categoryIcon;
        // getString(0) throws NotFoundException, and catching it lets categories without a string
        // resource show their stored name.
        try {
            categoryName = getContext().getResources().getString(resId);
        } catch (Exception e) {
            categoryName = categoryModel.getCategoryName();
        }

        try {
            // From API 21 the two-argument getDrawable is used with a null theme; older versions
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= 21)
                categoryIcon = getContext().getResources().getDrawable(iconResId, null);
            else
                categoryIcon = getContext().getResources().getDrawable(iconResId);
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= 21)
                categoryIcon = getContext().getResources().getDrawable(R.drawable.highlight, null);
            else
                categoryIcon = getContext().getResources().getDrawable(R.drawable.highlight);
        }


        // Text and icon are set on every bind, because a recycled cell still shows the previous
        // category.
        viewHolder.categoryName.setText(categoryName);

        viewHolder.categoryIcon.setImageDrawable(categoryIcon);


        // Return the completed view to render on screen

        return convertView;
    }

    public static class ViewHolder {
        TextView categoryName;
        ImageView categoryIcon;

    }


}
