package com.mireFen.translator.Activity;

/**
 * One translation as MyRecyclerViewAdapter shows it: the text it was made from and its result.
 */
public class dbgetset {
    private final String from;
    private final String to;

    public dbgetset(String from, String to) {
        this.from = from;
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
