/*
 * Backs a ListView where a user picks at most two languages to download, sees which ones are
 * already downloaded and can delete those. Rows come from customlistlanguages, a list of
 * CodeNameTranslations. It starts as the list given to the constructor and is replaced by
 * LanguageFilter's result on each search. Ticking and unticking edit listSelectedLang, which
 * getselectedPosition hands back, and the delete icon passes the row's code to the
 * languageDeleteLis listener. listLanguageAdded, held by reference, decides the downloaded state.
 * The caller updates it through notifyDataChangedCancel and redraws with notifyDataChanged.
 */
package com.mireFen.translator.Activity.offlineTranslation;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mireFen.translator.Activity.CodeNameTranslations;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.languageDeleteLis;

import java.util.ArrayList;
import java.util.List;

public class LanguageListAdapter extends BaseAdapter implements Filterable {

    Context context;
    List<TranslateViewModel.Language> listLangData = new ArrayList<>();
    List<TranslateViewModel.Language> origenallistLangData = new ArrayList<>();
    List<TranslateViewModel.Language> listLangDatafiltered = new ArrayList<>();
    List<String> listLanguageAdded = new ArrayList<>();
    List<String> listLanguageCode = new ArrayList<>();
    /**
     * Codes the user ticked. The unchecked-icon handler stops adding once this list holds two
     * codes.
     */
    List<String> listSelectedLang = new ArrayList<>();
    boolean addingValue = false;
    boolean checking = false;
    languageDeleteLis listener;
    List<String> listlanguagename;
    /**
     * The full list that the filter searches. The constructor makes this field and
     * customlistlanguages refer to the same list object.
     */
    List<CodeNameTranslations> listlanguagenameOrigenal = new ArrayList<>();
    /**
     * Set to true each time filter results are published.
     */
    boolean filter = false;
    List<CodeNameTranslations> customlistlanguages = new ArrayList<>();


    private LanguageFilter languageFilter;

    /**
     * listLangData and origenallistLangData keep the Language list, but count, items and rows all
     * read customlistlanguages.
     */
    public LanguageListAdapter(Context context, List<TranslateViewModel.Language> listLangData, List<String> listLanguageAdded, languageDeleteLis listener, List<CodeNameTranslations> listlanguagename) {
        this.context = context;
        this.listLangData = listLangData;
        this.origenallistLangData = listLangData;
        this.listLanguageAdded = listLanguageAdded;
        this.listlanguagenameOrigenal = listlanguagename;
        this.listener = listener;
        customlistlanguages = listlanguagename;


    }


    @Override
    public int getCount() {
        return customlistlanguages.size();
    }

    @Override
    public Object getItem(int position) {
        return customlistlanguages.get(position);
    }

    public String getindexlanguage(int position) {
        return listLanguageCode.get(position);
    }

    /**
     * Returns the live selection list, not a copy, or null when nothing is selected, so callers
     * have to check for null before reading it.
     */
    public List<String> getselectedPosition() {
        if (listSelectedLang.size() > 0)
            return listSelectedLang;

        else
            return null;

    }

    @Override
    public long getItemId(int position) {
        // The id is just the position within the current, possibly filtered, list.
        return position;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no view can be reused. Any exception while binding is printed, and
        // the view is returned as far as it got.
        View currentView = convertView;
        try {

            if (convertView == null) {
                currentView = LayoutInflater.from(context).inflate(R.layout.translate_dropdown_layout_list, parent, false);
            }


            String langname;


            langname = customlistlanguages.get(position).getLangname();


            ImageView imageViewchecked = currentView.findViewById(R.id.imageviewcheck);
            ImageView imageviewunchecked = currentView.findViewById(R.id.imagviewuncheck);
            ImageView imageviewdelete = currentView.findViewById(R.id.imagviewdelete);


            TextView textView = currentView.findViewById(R.id.textlanguage);
            textView.setText(langname);


            String languagecode = customlistlanguages.get(position).getLangcode();
            // A downloaded language shows the checked and delete icons, and a selected one only
            // the checked icon. Any other language shows only the unchecked icon.
            if (listLanguageAdded.contains(languagecode)) {
                imageViewchecked.setVisibility(View.VISIBLE);
                imageviewunchecked.setVisibility(View.GONE);
                imageviewdelete.setVisibility(View.VISIBLE);


            } else if (listSelectedLang.contains(languagecode)) {
                imageViewchecked.setVisibility(View.VISIBLE);
                imageviewunchecked.setVisibility(View.GONE);
                imageviewdelete.setVisibility(View.GONE);
            } else {
                imageViewchecked.setVisibility(View.GONE);
                imageviewdelete.setVisibility(View.GONE);
                imageviewunchecked.setVisibility(View.VISIBLE);
            }
            // Listeners are set anew on each getView call and replace those of a recycled view, so
            // each one uses the position of its current row.
            imageviewunchecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String identifier = customlistlanguages.get(position).getLangcode();

                    // Adds only while fewer than two codes are selected. With 0 or 1 selected the
                    // tap selects, and with 2 it shows a toast and changes nothing. A downloaded
                    // code is never added; it just keeps its checked and delete icons.
                    if (listSelectedLang.size() <= 1) {
                        if (listLanguageAdded.contains(identifier)) {
                            imageViewchecked.setVisibility(View.VISIBLE);
                            imageviewunchecked.setVisibility(View.GONE);
                            imageviewdelete.setVisibility(View.VISIBLE);
                            Toast.makeText(context, "This has been downloaded.", Toast.LENGTH_SHORT).show();


                        } else {
                            imageViewchecked.setVisibility(View.VISIBLE);
                            imageviewunchecked.setVisibility(View.GONE);
                            imageviewdelete.setVisibility(View.GONE);

                            listSelectedLang.add(identifier);
                        }
                    } else {
                        Toast.makeText(context, "Choose only two languages.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            imageViewchecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String identifier = customlistlanguages.get(position).getLangcode();
                    // Downloaded languages cannot be unticked here. A ticked code is removed from
                    // listSelectedLang, and any other row is just reset to unchecked without
                    // touching the list.
                    if (listLanguageAdded.contains(identifier)) {
                        imageViewchecked.setVisibility(View.VISIBLE);
                        imageviewdelete.setVisibility(View.VISIBLE);
                        imageviewunchecked.setVisibility(View.GONE);
                        Toast.makeText(context, "This has been downloaded.", Toast.LENGTH_SHORT).show();

                    } else {
                        if (listSelectedLang.contains(identifier)) {
                            imageViewchecked.setVisibility(View.GONE);
                            imageviewdelete.setVisibility(View.GONE);
                            imageviewunchecked.setVisibility(View.VISIBLE);

                            listSelectedLang.remove(identifier);
                        } else {
                            imageViewchecked.setVisibility(View.GONE);
                            imageviewdelete.setVisibility(View.GONE);
                            imageviewunchecked.setVisibility(View.VISIBLE);
                        }


                    }
                }
            });

            // Deletion is left to the listener, which gets the row's code. The adapter changes no
            // list here.
            imageviewdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String langcode = customlistlanguages.get(position).getLangcode();
                    listener.deleteLanguage(langcode);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }

        return currentView;
    }

    @Override
    public Filter getFilter() {
        if (languageFilter == null) {
            languageFilter = new LanguageFilter();
        }
        return languageFilter;
    }

    /**
     * Only edits listLanguageAdded, the caller's list, and does not redraw. A following
     * notifyDataChanged shows the row as not downloaded.
     */
    public void notifyDataChangedCancel(String code) {
        if (listLanguageAdded.contains(code)) {
            listLanguageAdded.remove(code);
        }
    }


    public void notifyDataChanged() {
        super.notifyDataSetChanged();

    }

    class LanguageFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();


            if (constraint != null && constraint.length() > 0) {


                String charString = constraint.toString().toLowerCase();
                List<CodeNameTranslations> filterarraylist = new ArrayList<>();
                for (int i = 0; i < listlanguagenameOrigenal.size(); i++) {
                    CodeNameTranslations currentLanguage = new CodeNameTranslations();
                    String currentLangName = listlanguagenameOrigenal.get(i).getLangname();
                    String currentLangCode = listlanguagenameOrigenal.get(i).getLangcode();


                    if (currentLangName.toLowerCase().contains(charString)) {
                        currentLanguage.setLangcode(currentLangCode);
                        currentLanguage.setLangname(currentLangName);
                        filterarraylist.add(currentLanguage);
                        Log.d("values", "performFiltering: " + results.values);
                    }


                }
                results.count = filterarraylist.size();
                results.values = filterarraylist;

            } else {
                results.count = listlanguagenameOrigenal.size();
                results.values = listlanguagenameOrigenal;

            }


            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. customlistlanguages becomes the result, so getCount and
            // getView show only the matches. Ticks survive a search because listSelectedLang and
            // listLanguageAdded hold codes, not positions.
            try {
                filter = true;
                customlistlanguages = (List<CodeNameTranslations>) results.values;
            } catch (Exception e) {
                e.printStackTrace();

            }


            notifyDataChanged();
        }
    }


}
