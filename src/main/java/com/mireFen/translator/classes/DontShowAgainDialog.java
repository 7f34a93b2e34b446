package com.mireFen.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;

import com.mireFen.translator.R;

import java.util.function.BiConsumer;

/**
 * A small notice in the style of HowToUseDialog: its own layout with a close icon and a
 * "don't show again" box, whose ticking stores false through the given PreferenceHelper setter.
 */
public abstract class DontShowAgainDialog extends Dialog {
    private final Activity c;
    private final int layout;
    private final BiConsumer<Context, Boolean> dontShowAgain;

    DontShowAgainDialog(Activity a, int layout, BiConsumer<Context, Boolean> dontShowAgain) {
        super(a);
        this.c = a;
        this.layout = layout;
        this.dontShowAgain = dontShowAgain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);

        findViewById(R.id.closedialoginfo).setOnClickListener(v -> dismiss());
        ((CheckBox) findViewById(R.id.checkboxdontshow)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                dontShowAgain.accept(c, false);
                dismiss();
            }
        });
    }
}
