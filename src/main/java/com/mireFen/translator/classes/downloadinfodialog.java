package com.mireFen.translator.classes;

import android.app.Activity;

import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;

/**
 * Tells how to download languages for offline translation.
 */
public class downloadinfodialog extends DontShowAgainDialog {

    public downloadinfodialog(Activity a) {
        super(a, R.layout.dialog_download_info, PreferenceHelper::setDownloadinfo);
    }
}
