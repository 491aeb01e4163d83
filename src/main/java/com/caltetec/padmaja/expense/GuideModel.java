package com.caltetec.padmaja.expense;

/** One row of the category guide: the category's icon, name and what goes under it (resource ids). */
public class GuideModel {
    int iconId;
    int name;
    int description;

    public GuideModel(int iconId, int name, int description) {
        this.iconId = iconId;
        this.name = name;
        this.description = description;
    }
}
