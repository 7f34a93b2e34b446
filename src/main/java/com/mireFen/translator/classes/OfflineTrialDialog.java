package com.mireFen.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;

import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;

/**
 * Tells that downloaded languages translate offline during the free trial. Ticking "don't show
 * again" stores false through PreferenceHelper.setDontshowTrial.
 */
public class OfflineTrialDialog extends Dialog {
    private Activity c;

    public OfflineTrialDialog(Activity a) {
        super(a);
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_offline_trial);

        findViewById(R.id.closedialogtrial).setOnClickListener(v -> dismiss());
        ((CheckBox) findViewById(R.id.checkboxtrial)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                PreferenceHelper.setDontshowTrial(c, false);
                dismiss();
            }
        });
    }
}
