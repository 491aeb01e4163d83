/*
 * Mutable holder for one note; date and text stay null until their setters are called.
 */
package model;

/** A day's note from the notes table. */
public class Note {

    private String date;
    private String text;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
