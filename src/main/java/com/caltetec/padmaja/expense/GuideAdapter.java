/*
 * Supplies one ListView row per GuideModel, showing a category icon, name and description. Each
 * row is inflated from guide_item_layout only when no recycled view is offered. The ViewHolder
 * stored as the view's tag caches the three child views, so a reused row skips findViewById and
 * only has its contents rebound.
 */
package com.caltetec.padmaja.expense;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GuideAdapter extends ArrayAdapter<GuideModel> {
    public static class ViewHolder {
        TextView categoryName;
        ImageView categoryIcon;
        TextView description;
    }
    ArrayList<GuideModel> guideModels=null;

    public GuideAdapter(Context context, ArrayList<GuideModel> guideModels) {
        super(context, R.layout.single_category_layout, guideModels);
        this.guideModels = guideModels;
    }

    @Override
    public int getCount() {
        // Counts the same list that was handed to the superclass, so getCount and getItem stay in
        // step as long as that list is changed only in one place.
        return this.guideModels.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        GuideModel guideModel = getItem(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.guide_item_layout, parent, false);
            viewHolder.categoryName = (TextView) convertView.findViewById(R.id.name);
            viewHolder.categoryIcon = (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.description = (TextView) convertView.findViewById(R.id.description);
            // The tag is what the else branch reads back. Any convertView reaching this adapter
            // must therefore have been created here, or the cast would fail.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // name, description and iconId are resource ids, resolved through the context's resources
        // on every bind rather than stored as text or images.
        viewHolder.categoryName.setText(getContext().getString(guideModel.name));

        viewHolder.categoryIcon.setImageDrawable(getContext().getResources().getDrawable(guideModel.iconId));
        viewHolder.description.setText(getContext().getString(guideModel.description));

        return convertView;
    }
}
