/*
 * Title-less dialog that shows the coin congratulation layout and closes when its close image is
 * tapped.
 */
package com.mireFen.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.mireFen.translator.R;

public class CongratsDialog extends Dialog {
    ImageView imgcolsedialog;
    private Activity c;

    public CongratsDialog(Activity a) {
        super(a);
        this.c = a;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_coin_congrat);

        imgcolsedialog = findViewById(R.id.closedialogcongrats);
        imgcolsedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });


    }
}
