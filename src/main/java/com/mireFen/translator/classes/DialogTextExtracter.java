/*
 * Shows a non-cancelable progress dialog that fills from about 0 to 100 percent over six seconds
 * and then dismisses itself; detaching the window cancels the timer.
 */
package com.mireFen.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mireFen.translator.R;

public class DialogTextExtracter extends Dialog {

    private Activity c;

    CountDownTimer countDownTimer;
    TextView texttimer;
    ProgressBar progressBar;
    int barMax = 100;
    ImageView imgcolsedialog;
    public DialogTextExtracter(Activity c) {
        super(c);
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress_dialog_extrect);
        progressBar =  findViewById(R.id.progressBarToday);
        texttimer = findViewById(R.id.texttimer);


            // Back presses and outside taps do nothing, so within this class only the timer's
            // onFinish dismisses the dialog.
            setCancelable(false);

        startTimer();
    }

    /**
     * Ticks every 1000 ms for 6000 ms, converting seconds left into minutes×100 + seconds. Under a
     * minute that is just the seconds, so with 4 s left the bar reads 100 - 4 = 96%. onFinish
     * forces 100% before dismissing.
     */
    private void startTimer() {
        countDownTimer = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {

                long sec = millisUntilFinished / 1000;
                int a = (int) (sec / 60 * 100);
                int b = (int) (sec % 60);
                a += b;

                progressBar.setProgress(barMax - a);
                texttimer.setText(progressBar.getProgress() + "%");

            }

            public void onFinish() {

                progressBar.setProgress(100);
                texttimer.setText(progressBar.getProgress() + "%");
                dismiss();

            }
        }.start();
    }

    /**
     * The window goes when the dialog is dismissed or its activity is destroyed, and the timer
     * with it, so a later onFinish never dismisses a window that is gone.
     */
    @Override
    public void onDetachedFromWindow() {
        countDownTimer.cancel();
        super.onDetachedFromWindow();
    }
}
