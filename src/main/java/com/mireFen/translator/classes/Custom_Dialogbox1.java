/*
 * Title-less subscription dialog with four offer buttons and a close button. The host activity is
 * cast to BillingListener when the dialog attaches to its window, and a host that does not
 * implement it throws ClassCastException with a descriptive message. Tapping an offer passes that
 * offer's product id to the host and closes the dialog.
 */
package com.mireFen.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.mireFen.translator.R;

public class Custom_Dialogbox1 extends Dialog implements View.OnClickListener {
    private Activity c;
    ImageView btn1, btn2, btn3, btn4, btnClose;
    BillingListener billingListener;
    /**
     * Product ids sent to the listener; btn1 to btn4 map to these four constants in order.
     */
    private final String PRODUCT_ID_1 = "tendays";
    private final String PRODUCT_ID_2 = "thirtydays";
    private final String PRODUCT_ID_3 = "nintydays";
    private final String PRODUCT_ID_4 = "ever";

    public Custom_Dialogbox1(Activity a) {
        super(a);
        this.c = a;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_scribe);

        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn1 = findViewById(R.id.btn1);

        btnClose = findViewById(R.id.closedialog);
        btnClose.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);


    }

    @Override
    public void onAttachedToWindow() {

        try {
            // The cast happens on attach, before any click can arrive, so billingListener is set
            // whenever onClick runs.
            billingListener = (BillingListener) c;
        } catch (ClassCastException e) {
            throw new ClassCastException(c.toString() + " must implement BillingListener");
        }

        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        // Each offer case reports its id and dismisses; the trailing dismiss closes the dialog for
        // every click, including ids not listed.
        switch (v.getId()) {
            case R.id.btn1:
                billingListener.CurrentSubscriptionOffer(PRODUCT_ID_1);
                dismiss();
                break;

            case R.id.btn2:
                billingListener.CurrentSubscriptionOffer(PRODUCT_ID_2);
                dismiss();
                break;
            case R.id.btn3:
                billingListener.CurrentSubscriptionOffer(PRODUCT_ID_3);
                dismiss();
                break;
            case R.id.btn4:
                billingListener.CurrentSubscriptionOffer(PRODUCT_ID_4);
                dismiss();
                break;
            case R.id.closedialog:
                dismiss();
                break;
        }
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
