package com.mireFen.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;

import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;

/**
 * Tells how to download languages for offline translation. Ticking "don't show again" stores false
 * through PreferenceHelper.setDownloadinfo.
 */
public class downloadinfodialog extends Dialog {
    private Activity c;

    public downloadinfodialog(Activity a) {
        super(a);
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download_info);

        findViewById(R.id.closedialogdownloadinfo).setOnClickListener(v -> dismiss());
        ((CheckBox) findViewById(R.id.checkboxdownloadinfo)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                PreferenceHelper.setDownloadinfo(c, false);
                dismiss();
            }
        });
    }
}
