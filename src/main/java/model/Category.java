/*
 * Mutable holder for one category row, filled through its setters; every field starts at its Java
 * default, so a fresh Category has id 0 and a null name.
 */
package model;

/** A transaction category as stored in category_table. */
public class Category {

    public static final int $stable = 8;

    private long id;
    private String name;
    private int type;
    private int customCategory;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCustomCategory(int customCategory) {
        this.customCategory = customCategory;
    }
}
