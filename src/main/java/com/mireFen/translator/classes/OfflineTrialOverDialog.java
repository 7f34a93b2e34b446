package com.mireFen.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.mireFen.translator.Activity.Subcription;
import com.mireFen.translator.R;

/**
 * Tells that the free trial is over, so translating, voice and camera need a connection, and
 * offers the upgrade.
 */
public class OfflineTrialOverDialog extends Dialog {
    private Activity c;

    public OfflineTrialOverDialog(Activity a) {
        super(a);
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_offline_trial_over);

        findViewById(R.id.closedialogtrialover).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnupgrade).setOnClickListener(v -> {
            dismiss();
            c.startActivity(new Intent(c, Subcription.class));
        });
    }
}
