/*
 * Grid adapter over an array of names, each shown as the drawable resource of that name or, when
 * none exists, as a placeholder tinted with a color that ThemeColors resolves from the name. The
 * constructor finds the entry equal to the resolved color of the current selection and records it
 * with setLastPosition. onBindViewHolder then shows the check mark only at that position, and
 * hands each bound image to applyClickEvents with its position.
 */
package app.profile.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import expense.daily.SelectableAdapter;

import app.expense.ui.DrawableIds;
import app.expense.ui.LayoutIds;
import app.expense.ui.ViewIds;

import app.category2.ThemeColors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmojiAdapter extends SelectableAdapter {
    public static final Companion  companion;
    public static final int SPAN_COUNT;
    private final Context context;
    private final String[] emojiList;
    /**
     * Never compared with entries directly: the constructor compares each entry with the value
     * getThemeColor resolves from it.
     */
    private String selectedEmoji;

    private static final class EmojiViewHolder extends RecyclerView.ViewHolder {

        private ImageView checkView;
        private ImageView imageView;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            View image = itemView.findViewById(ViewIds.imageView);
            this.imageView = (ImageView) image;
            View check = itemView.findViewById(ViewIds.check);
            this.checkView = (ImageView) check;
        }

        public final ImageView getCheckView() {
            return this.checkView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }
    }

    public EmojiAdapter(Context context, String[] emojis, String selected, int checkedItem) {
        super();
        this.context = context;
        this.emojiList = emojis;
        this.selectedEmoji = selected;

        // Preselect the entry matching the current selection, or none
        int index = 0;
        // Linear scan: for emojis {"a", "b"} and a resolved selection of "b" the loop stops at
        // index 1; when nothing matches, index reaches the array length and becomes -1, so no
        // position shows the check. getThemeColor is called again on every pass.
        while (true) {
            if (index >= emojis.length) {
                index = -1;
                break;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(emojis[index], ThemeColors.ColorResolver.getThemeColor(this.context, this.selectedEmoji))) {
                break;
            }
            index++;
        }
        setLastPosition(index);
    }

    @Override
    public int getItemCount() {
        return this.emojiList.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getIdentifier returns 0 when the package has no drawable with that name, which selects
        // the placeholder branch below.
        int identifier = this.context.getResources().getIdentifier(this.emojiList[position], "drawable", this.context.getPackageName());
        if (identifier != 0) {
            EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
            emojiViewHolder.getImageView().setImageResource(identifier);
            // Holders are reused, so a tint left from a previous placeholder bind on this holder
            // has to be cleared here.
            emojiViewHolder.getImageView().clearColorFilter();
        } else {
            // No drawable with this name: show the placeholder tinted with the entry's color
            EmojiViewHolder emojiViewHolder2 = (EmojiViewHolder) holder;
            emojiViewHolder2.getImageView().setImageResource(DrawableIds.placeholder);
            // Color.parseColor throws IllegalArgumentException when the resolved value is not a
            // parseable color string.
            emojiViewHolder2.getImageView().setColorFilter(Color.parseColor(ThemeColors.ColorResolver.getThemeColor(this.context, this.emojiList[position])));
        }
        ImageView checkView;
        int visibility;
        int lastPosition = getLastPosition();
        // The check shows only at the recorded position and only on API 23 or later; INVISIBLE
        // keeps its space in the layout, and both branches set visibility because a recycled
        // holder keeps its old state.
        if (lastPosition == position && Build.VERSION.SDK_INT >= 23) {
            checkView = ((EmojiViewHolder) holder).getCheckView();
            visibility = View.VISIBLE;
        } else {
            checkView = ((EmojiViewHolder) holder).getCheckView();
            visibility = View.INVISIBLE;
        }
        checkView.setVisibility(visibility);
        applyClickEvents(((EmojiViewHolder) holder).getImageView(), position, false, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.emojiItem, parent, false);
        return new EmojiViewHolder(inflate);
    }

    public static final class Companion {
        /* synthetic */ public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        companion = new Companion(null);
        SPAN_COUNT = 8;
    }
}
