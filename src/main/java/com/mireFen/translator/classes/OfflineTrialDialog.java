package com.mireFen.translator.classes;

import android.app.Activity;

import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;

/**
 * Tells that downloaded languages translate offline during the free trial.
 */
public class OfflineTrialDialog extends DontShowAgainDialog {

    public OfflineTrialDialog(Activity a) {
        super(a, R.layout.dialog_offline_trial, PreferenceHelper::setDontshowTrial);
    }
}
