/*
 * Shows a help dialog on top of the given Activity, which the dialog keeps for both the preference
 * write and the launch of HowToUse. Each control path that acts also dismisses the dialog.
 */
package com.mireFen.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.mireFen.translator.Activity.HowToUse;
import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;

/**
 * Dialog with a close icon, a card that opens HowToUse, and a checkbox that stores false
 * through PreferenceHelper.setHowToUseDialog.
 */
public class HowToUseDialog extends Dialog {
    ImageView imgcolsedialog;
    CheckBox checkBox;
    CardView cv;


    /**
     * The host Activity, used as the Context for PreferenceHelper and to start HowToUse.
     */
    private Activity c;

    public HowToUseDialog(Activity a) {
        super(a);
        this.c = a;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.custom_dialog_howtouse);

        imgcolsedialog = findViewById(R.id.closedialoghowtouse);
        cv = findViewById(R.id.btnhowtouse);
        checkBox = findViewById(R.id.checkboxhowtouse);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking the box acts. The dialog then dismisses, so unchecking cannot
                // follow in the same showing, and a box left unchecked writes nothing.
                if (isChecked) {
                    PreferenceHelper.setHowToUseDialog(c, false);
                    dismiss();
                }
            }
        });

        imgcolsedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(c, HowToUse.class);
                // The dialog is dismissed first so it does not stay over c when HowToUse
                // returns.
                dismiss();
                c.startActivity(intent);
            }
        });


    }


}
