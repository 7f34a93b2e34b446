/*
 * Feeds a Spinner of languages. The closed spinner shows only the display name, and each drop-down
 * row shows the name plus a done icon or a download icon. The icon depends on whether the row's
 * code is in listLanguageAdded, which is the caller's list kept by reference. Items, count and ids
 * come from ArrayAdapter over the list given to the constructor.
 */
package com.mireFen.translator.Activity.offlineTranslation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mireFen.translator.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapterSpinner extends ArrayAdapter<TranslateViewModel.Language> {
    Context context;
    List<TranslateViewModel.Language> listLangData = new ArrayList<>();
    List<String> listLanguageAdded = new ArrayList<>();

    public LanguageAdapterSpinner(@NonNull Context context, List<TranslateViewModel.Language> list, List<String> listLanguageAdded) {
        // Resource 0 is passed because both view methods inflate their own layouts instead of the
        // ArrayAdapter default.
        super(context, 0, list);
        this.listLangData = list;
        this.listLanguageAdded = listLanguageAdded;


    }


    @Override
    public TranslateViewModel.Language getItem(int position) {
        return super.getItem(position);
    }


    @Override
    public long getItemId(int position) {
        // ArrayAdapter returns the position itself as the id.
        return super.getItemId(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * listLangData is the list that the superclass holds, so its add appends the item once.
     */
    @Override
    public void add(@Nullable TranslateViewModel.Language object) {
        super.add(object);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled convertView is reused and only its text changes, so inflation happens only
        // for new views.
        View currentView = convertView;
        if (currentView == null) {
            currentView = LayoutInflater.from(getContext()).inflate(R.layout.language_spinner_layout, parent, false);
        }
        TranslateViewModel.Language currentLang = getItem(position);
        TextView text = currentView.findViewById(R.id.spinner_text);
        if (currentLang != null) {
            text.setText(currentLang.getDisplayName());
        }


        return currentView;
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View currentView = convertView;
        if (currentView == null) {
            currentView = LayoutInflater.from(getContext()).inflate(R.layout.translate_dropdown_layout, parent, false);
        }
        final TranslateViewModel.Language currentLang = getItem(position);
        final String lang = getItem(position).getCode();

        ImageView imageViewdownload = currentView.findViewById(R.id.ivdownloadimage);
        ImageView imageViewDone = currentView.findViewById(R.id.ivdoneimage);
        TextView text = currentView.findViewById(R.id.text_dropdowntext);
        if (currentLang != null) {
            text.setText(currentLang.getDisplayName());
        }


        // Both icons are set on every call so a recycled row never keeps the state of a previous
        // language. For example, a code in listLanguageAdded shows the done icon and hides the
        // download icon.
        if (listLanguageAdded.contains(currentLang.getCode())) {
            imageViewDone.setVisibility(View.VISIBLE);
            imageViewdownload.setVisibility(View.GONE);
        } else {
            imageViewDone.setVisibility(View.GONE);
            imageViewdownload.setVisibility(View.VISIBLE);
        }


        return currentView;
    }
}
