package com.miletec.powerfuldownlaoderforlikee.history;

/** One row of the visited_pages table. */
public class VisitedPage {
    /**
     * This is the table's _id, and deletePage matches on it alone.
     */
    public long id;
    public String title;
    public String url;
}
