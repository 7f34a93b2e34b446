/*
 * Lets a user pick languages from a searchable RecyclerView list, and it tracks two separate kinds
 * of choice. Icon taps edit listSelectedLang, which is a list of language codes. Codes found in
 * listLanguageAdded stay checked and only raise a toast. Apart from that, toggleSelection keeps a
 * set of adapter positions in selectedItems, and getSelectedItems and selectedItemCount report on
 * that set. Each bound row shows an English display name extended with the language's own name. A
 * tap on that name is passed on with its Language to the onItemLangClick listener.
 */
package com.mireFen.translator.Activity.offlineTranslation;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mireFen.translator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter listing languages with a checked or unchecked icon per row, filterable by
 * display name. The item count, row binding, label taps and filter results use listLangData;
 * the filter searches origenallistLangData.
 */
public class LangListrvAdapter extends RecyclerView.Adapter<LangListrvAdapter.ViewHolder> implements Filterable {
    /**
     * Last position passed to toggleSelection. A value of -1 means none, and removeItems resets it
     * to -1.
     */
    private int selectedIndex = -1;
    List<TranslateViewModel.Language> listLangData = new ArrayList<>();
    List<TranslateViewModel.Language> origenallistLangData = new ArrayList<>();
    /**
     * Codes of languages treated as already downloaded. The constructor stores the caller's list
     * itself, so later changes the caller makes show up on the next bind.
     */
    List<String> listLanguageAdded = new ArrayList<>();
    /**
     * Codes the user ticked through the unchecked icon. A tap on the checked icon of a code that
     * is not downloaded removes it again.
     */
    List<String> listSelectedLang = new ArrayList<>();
    boolean addingValue = false;
    boolean checking = false;
    /**
     * Names read in place of the display name while filter is set. The constructor points
     * listlanguagenameOrigenal at this same list object.
     */
    List<String> listlanguagename = new ArrayList<>();
    List<String> listlanguagenameOrigenal = new ArrayList<>();
    private LanguageFilter languageFilter;
    /**
     * When true, the next bind takes its name from listlanguagename at that position instead of
     * from listLangData, and then clears the flag, so it covers one bind only.
     */
    boolean filter = false;
    private onItemLangClick itemClick;
    /**
     * Positions chosen via toggleSelection, each stored as a true entry. A position that is absent
     * counts as unselected.
     */
    private SparseBooleanArray selectedItems;

    private Context Context;
    private List<TranslateViewModel.Language> list;
    Context context;

    /**
     * list, listLangData and origenallistLangData all get the caller's list without copying. So
     * removeItems and the filter's full-list case act on that same object until a search publishes
     * a new list.
     */
    public LangListrvAdapter(Context context, List<TranslateViewModel.Language> list, List<String> listLanguageAdded, List<String> listlanguagename) {
        Context = context;
        this.context = context;
        this.list = list;
        listLangData = list;
        selectedItems = new SparseBooleanArray();
        origenallistLangData = list;
        this.listLanguageAdded = listLanguageAdded;
        this.listlanguagename = listlanguagename;
        this.listlanguagenameOrigenal = listlanguagename;
    }

    public void setItemClick(onItemLangClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * SparseBooleanArray keeps its keys in ascending order, so positions come back sorted. For
     * example, toggling 5 and then 2 yields [2, 5].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    /**
     * Removes by index from the constructor's list and clears selectedIndex. It does not touch
     * selectedItems or notify the RecyclerView, so the caller has to notify for the row to
     * disappear.
     */
    public void removeItems(int item) {
        list.remove(item);
        selectedIndex = -1;
    }

    /**
     * Empties selectedItems and redraws every row, so no row keeps a selected look.
     */
    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Callback for row taps. onItemClick receives the tapped label view, the row's Language and
     * the position captured when the row was bound.
     */
    public interface onItemLangClick {
        void onItemClick(View view, TranslateViewModel.Language selectLang, int position);

        void onLongPress(View view, TranslateViewModel.Language selectLang, int position);
    }

    /**
     * Flips one position in selectedItems, so tapping 3 twice adds it and then deletes it.
     * selectedIndex records the last position toggled either way, and only that row is redrawn.
     */
    public void toggleSelection(int pos) {
        selectedIndex = pos;
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public int selectedItemCount() {
        return selectedItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached, because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_languages_custom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Builds the label, sets the icon state and wires three listeners on every bind. Each
        // setOnClickListener replaces the previous one, so a reused holder never keeps the
        // handlers of another row.
        String langname;
        if (filter == true) {
            langname = listlanguagename.get(position);


            filter = false;
        } else {
            langname = listLangData.get(position).getDisplayName();
        }

        // Append the native name of the language
        switch (langname) {
            // A name with no matching case passes through unchanged. A match gives
            // "English/Native", so "German" shows as "German/Deutsche".
            case "German":
                langname = langname + "/Deutsche";
                break;
            case "French":
                langname = langname + "/Française";
                break;
            case "Danish":
                langname = langname + "/Dansk";
                break;
            case "Esperanto":
                langname = langname + "/Esperanto";
                break;
            case "Arabic":
                langname = langname + "/عربى";
                Log.d("adapter", "getView: " + langname);
                break;
            case "Georgian":
                langname = langname + "/ქართველი";
                break;
            case "Macedonian":
                langname = langname + "/Македонски";
                break;
            case "Latvian":
                langname = langname + "/Latvietis";
                break;
            case "Albanian":
                langname = langname + "/Shqiptare";
                break;
            case "Bengali":
                langname = langname + "/বাংলা";
                break;
            case "Afrikaans":
                langname = langname + "/Afrikaans";
                Log.d("adapter", "getView: " + langname);
                break;
            case "Finnish":
                langname = langname + "/Suomalainen";
                break;
            case "Persian":
                langname = langname + "/فارسی";
                break;
            case "Kannada":
                langname = langname + "/ಕನ್ನಡ";
                break;
            case "Turkish":
                langname = langname + "/Türk";
                break;
            case "Belarusian":
                langname = langname + "/Беларуская";
                break;
            case "Icelandic":
                langname = langname + "/Íslenska";
                break;
            case "Tagalog":
                langname = langname + "/Tagalog";
                break;
            case "Welsh":
                langname = langname + "/Cymraeg";
                break;
            case "Tamil":
                langname = langname + "/Kitamil";
                break;
            case "Malay":
                langname = langname + "/Bahasa Melayu";
                break;
            case "Irish":
                langname = langname + "/Gaeilge";
                break;
            case "Hindi":
                langname = langname + "/हिंदी";
                break;
            case "Greek":
                langname = langname + "/Ελληνικά";
                break;
            case "Dutch":
                langname = langname + "/Nederlands";
                break;
            case "Czech":
                langname = langname + "/Čeština";
                break;
            case "Urdu":
                langname = langname + "/اردو";
                break;
            case "Thai":
                langname = langname + "/ไทย";
                break;
            case "Swedish":
                langname = langname + "/Svenska";
                break;
            case "Swahili":
                langname = langname + "/Kiswahili";
                break;
            case "Romanian":
                langname = langname + "/Română";
                break;
            case "Spanish":
                langname = langname + "/Española";
                break;
            case "Italian":
                langname = langname + "/Italiana";
                break;
            case "Ukrainian":
                langname = langname + "/Український";
                break;
            case "Japanese":
                langname = langname + "/日本人";
                break;
            case "Russian":
                langname = langname + "/Русский";
                break;
            case "Bulgarian":
                langname = langname + "/Български";
                break;
            case "Gujarati":
                langname = langname + "/ગુજરાતી";
                break;
            case "Lithuanian":
                langname = langname + "/Lietuvis";
                break;
            case "Portuguese":
                langname = langname + "/Português";
                break;
            case "Slovenian":
                langname = langname + "/Slovenščina";
                break;
            case "Indonesian":
                langname = langname + "/bahasa Indonesia`";
                break;
            case "Hungarian":
                langname = langname + "/Magyar";
                break;
            case "Galician":
                langname = langname + "/Galego";
                break;
            case "Norwegian":
                langname = langname + "/Norsk";
                break;
            case "Vietnamese":
                langname = langname + "/Tiếng Việt";
                break;
            case "Marathi":
                langname = langname + "/मराठी";
                break;
            case "Telugu":
                langname = langname + "/తెలుగు";
                break;
            case "Maltese":
                langname = langname + "/Malti";
                break;
            case "Slovak":
                langname = langname + "/Slovák";
                break;
            case "Chinese":
                langname = langname + "/中文";
                break;
            case "Estonian":
                langname = langname + "/Eestlane";
                break;
            case "Polish":
                langname = langname + "/Polskie";
                break;
            case "Haitian":
                langname = langname + "/Ayisyen";
                break;
            case "Korean":
                langname = langname + "/한국어";
                break;
            case "Catalan":
                langname = langname + "/Català";
                break;
            case "Croatian":
                langname = langname + "/Hrvatski";
                break;
            case "Hebrew":
                langname = langname + "/עִברִית";
                break;
        }


        holder.tvlanguage.setText(langname);

        listlanguagename.add(position, langname);
        listlanguagenameOrigenal.add(position, langname);


        // The code always comes from listLangData, even when filter supplied the name, so the icon
        // follows the Language at this position.
        String languagecode = listLangData.get(position).getCode();
        // Both icons are set on every bind, so exactly one stays visible; codes already in
        // listLanguageAdded or selected get the checked icon.
        if (listLanguageAdded.contains(languagecode) || listSelectedLang.contains(languagecode)) {
            holder.imageViewChecked.setVisibility(View.VISIBLE);
            holder.imageViewUnchecked.setVisibility(View.GONE);


            checking = true;

        } else {
            holder.imageViewChecked.setVisibility(View.GONE);
            holder.imageViewUnchecked.setVisibility(View.VISIBLE);
            checking = true;
        }
        // Selecting: a downloaded code just stays checked and a toast is shown. Any other code is
        // shown checked and appended to listSelectedLang. position is the value captured at this
        // bind.
        holder.imageViewUnchecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String identifier = listLangData.get(position).getCode();
                if (listLanguageAdded.contains(identifier)) {
                    holder.imageViewChecked.setVisibility(View.VISIBLE);
                    holder.imageViewUnchecked.setVisibility(View.GONE);

                    Toast.makeText(context, "This is Already Downloaded", Toast.LENGTH_SHORT).show();


                } else {
                    holder.imageViewChecked.setVisibility(View.VISIBLE);
                    holder.imageViewUnchecked.setVisibility(View.GONE);

                    listSelectedLang.add(identifier);


                }
            }
        });

        // Deselecting: downloaded codes cannot be cleared here. Other codes are shown unchecked
        // and removed from listSelectedLang, and remove(Object) drops only the first matching
        // entry.
        holder.imageViewChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String identifier = listLangData.get(position).getCode();
                if (listLanguageAdded.contains(identifier)) {
                    holder.imageViewChecked.setVisibility(View.VISIBLE);
                    holder.imageViewUnchecked.setVisibility(View.GONE);

                    Toast.makeText(context, "This is Already Downloaded", Toast.LENGTH_SHORT).show();


                } else {
                    holder.imageViewChecked.setVisibility(View.GONE);
                    holder.imageViewUnchecked.setVisibility(View.VISIBLE);
                    listSelectedLang.remove(identifier);
                }
            }
        });

        // Taps are ignored until setItemClick is called. The item passed on is the row's, from the
        // filtered listLangData.
        holder.tvlanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick == null) return;
                itemClick.onItemClick(v, listLangData.get(position), position);
            }
        });

        toggleIcon(holder, position);
    }


    private void toggleIcon(ViewHolder holder, int position) {


    }

    /**
     * The rows that the current filter leaves.
     */
    @Override
    public int getItemCount() {
        return listLangData.size();
    }

    /**
     * Finds the label and both icons once per inflated row, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvlanguage;
        ImageView imageViewChecked;
        ImageView imageViewUnchecked;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvlanguage = itemView.findViewById(R.id.label);
            imageViewChecked = itemView.findViewById(R.id.ivchecked);
            imageViewUnchecked = itemView.findViewById(R.id.ivunchecked);

        }
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView then pools holders
     * per position and reuses a holder only for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Creates the filter on first use and returns the same instance afterwards.
     */
    @Override
    public Filter getFilter() {
        if (languageFilter == null) {
            languageFilter = new LanguageFilter();
        }
        return languageFilter;
    }

    class LanguageFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Guards against a null listLangData by refilling it with a copy of the full list
            // before filtering.
            if (listLangData == null) {
                listLangData = new ArrayList<>(origenallistLangData);
            }
            if (constraint != null && constraint.length() > 0) {


                String charString = constraint.toString().toLowerCase();
                List<TranslateViewModel.Language> filterarraylist = new ArrayList<>();
                for (int i = 0; i < origenallistLangData.size(); i++) {
                    if (origenallistLangData.get(i).getDisplayName().toLowerCase().contains(charString)) {
                        filterarraylist.add(origenallistLangData.get(i));

                    }


                }
                results.count = filterarraylist.size();
                results.values = filterarraylist;

            } else {
                results.count = origenallistLangData.size();
                results.values = origenallistLangData;

            }


            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. The unchecked cast swaps listLangData for the result, and
            // notifyDataSetChanged redraws all rows because positions may have shifted.
            try {
                listLangData = (List<TranslateViewModel.Language>) results.values;
            } catch (Exception e) {
                e.printStackTrace();

            }


            notifyDataSetChanged();

        }
    }


}
