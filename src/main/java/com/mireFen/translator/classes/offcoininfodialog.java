package com.mireFen.translator.classes;

import android.app.Activity;

import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;

/**
 * Tells that each translation collects coins, which buy days without ads.
 */
public class offcoininfodialog extends DontShowAgainDialog {

    public offcoininfodialog(Activity a) {
        super(a, R.layout.dialog_coin_info, PreferenceHelper::setCoininfo);
    }
}
