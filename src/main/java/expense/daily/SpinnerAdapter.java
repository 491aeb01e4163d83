/*
 * Fills a Spinner with Category rows inflated from spinner_item, each showing a name and an icon
 * produced by CategoryIcons. getView builds both the closed spinner and its drop-down entries,
 * caching each row's two views in a ViewHolder stored as the row's tag.
 */
package expense.daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import model.Category;

import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

import com.caltetec.padmaja.expense.CategoryIcons;

/**
 * Spinner adapter showing each category's name and icon.
 */
public class SpinnerAdapter extends ArrayAdapter<Category> {
    /**
     * The same list handed to ArrayAdapter is kept here, so getCount reads its size directly.
     */
    List<Category> items;

    public SpinnerAdapter(Context context, List<Category> items) {
        super(context, LayoutIds.spinner_item, items);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        Category category = getItem(position);

        // Only a fresh row is inflated and searched for its views; the holder is stored as its tag
        // for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(LayoutIds.spinner_item, parent, false);
            holder.title = (TextView) convertView.findViewById(ViewIds.spinner_title);
            holder.icon = (ImageView) convertView.findViewById(ViewIds.spinner_icon);

            convertView.setTag(holder);
        } else {
            // Reuse the holder stored in the recycled view.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(CategoryIcons.getDisplayName(getContext(), category));
        holder.icon.setImageDrawable(CategoryIcons.getIcon(getContext(), category));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down entries use the same layout and binding as the selected item.
        return getView(position, convertView, parent);
    }

    public static class ViewHolder {
        TextView title;
        ImageView icon;
    }
}
