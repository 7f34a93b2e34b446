package com.mireFen.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;

import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;

/**
 * Tells that each translation collects coins, which buy days without ads. Ticking "don't show
 * again" stores false through PreferenceHelper.setCoininfo.
 */
public class offcoininfodialog extends Dialog {
    private Activity c;

    public offcoininfodialog(Activity a) {
        super(a);
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_coin_info);

        findViewById(R.id.closedialogcoininfo).setOnClickListener(v -> dismiss());
        ((CheckBox) findViewById(R.id.checkboxcoininfo)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                PreferenceHelper.setCoininfo(c, false);
                dismiss();
            }
        });
    }
}
