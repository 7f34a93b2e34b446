package com.mireFen.translator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.mireFen.translator.R;

/**
 * Settings: whether translations go into the history, and the offline languages.
 */
public class Setting extends AppCompatActivity {

    /**
     * Read by Frag_Translate before it stores a translation in the history; on when the app starts.
     */
    public static boolean switchState = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        CompoundButton historySwitch = findViewById(R.id.switch_history);
        historySwitch.setChecked(switchState);
        historySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> switchState = isChecked);
        findViewById(R.id.rl_offline_languages).setOnClickListener(
                v -> startActivity(new Intent(this, LanguageSelectionActivity.class)));
    }
}
