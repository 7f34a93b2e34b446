package com.mireFen.translator.Activity;

/**
 * A language of the offline language list: its code and the name shown for it, English and
 * native.
 */
public class CodeNameTranslations {
    private String langcode;
    private String langname;

    public String getLangcode() {
        return langcode;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public String getLangname() {
        return langname;
    }

    public void setLangname(String langname) {
        this.langname = langname;
    }
}
