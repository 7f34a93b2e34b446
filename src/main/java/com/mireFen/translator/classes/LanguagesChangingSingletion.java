/*
 * A lazily created, process-wide holder for one mutable flag, spinner_item_change. ClearInstance
 * drops the instance, so the next getInstance starts again with the flag false.
 */
package com.mireFen.translator.classes;

public class LanguagesChangingSingletion {
    private static LanguagesChangingSingletion INSTANCE = null;
    public boolean spinner_item_change = false;

    private LanguagesChangingSingletion() {
    }

    public static LanguagesChangingSingletion getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LanguagesChangingSingletion();
        }

        return (INSTANCE);
    }

    public static void ClearInstance() {
        INSTANCE = null;
    }


}
