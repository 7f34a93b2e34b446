/*
 * Lists translation history, one recyclerview_row per HistoryEntity showing its source and target
 * text. The constructor reverses the caller's list in place and keeps that same object, so
 * deletions here also shrink the caller's list. Each bind sets up copy, which puts the target text
 * on the clipboard, speak, which passes it to the speakListener, and delete, which removes the
 * entry through HistoryDao by id, then from the list, then notifies the RecyclerView. An exception
 * while binding is reported as a short toast rather than thrown.
 */
package com.mireFen.translator.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mireFen.translator.Activity.RoomDb.HistoryEntity;
import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.speakListener;

import java.util.Collections;
import java.util.List;

public class TranslateHisAdapter extends RecyclerView.Adapter<TranslateHisAdapter.ViewHolderHistory> {
    TranslationDatabase db;
    List<HistoryEntity> listHisData;
    speakListener listener;
    /**
     * Scratch values overwritten on each bind; the click handlers read the list again instead.
     */
    String text_from, text_to;

    private Context context;

    public TranslateHisAdapter(Context context, List<HistoryEntity> listHisData, speakListener listener) {
        this.context = context;
        this.listHisData = listHisData;
        this.listener = listener;
        // Changes the passed list itself: [a, b, c] becomes [c, b, a] for the caller as well, and
        // row 0 shows c.
        Collections.reverse(listHisData);

    }

    @Override
    public TranslateHisAdapter.ViewHolderHistory onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_row, parent, false);
        return new ViewHolderHistory(view);
    }

    /**
     * Holds the row's five views, looked up once per created row and reused by every bind.
     */
    static class ViewHolderHistory extends RecyclerView.ViewHolder {
        ImageView img_deleteitem, img_speakfav, img_copyfav;
        TextView tv_translatefrom, tv_translateto;

        ViewHolderHistory(View view) {
            super(view);

            img_deleteitem = view.findViewById(R.id.iv_delete_item);
            img_speakfav = view.findViewById(R.id.speak_target_text);
            img_copyfav = view.findViewById(R.id.copy_target_text);
            tv_translatefrom = view.findViewById(R.id.tvfavouritesource);
            tv_translateto = view.findViewById(R.id.tv_favouritetarget);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolderHistory holder, final int position) {

        try {
            db = TranslationDatabase.getInstance(context);
            // A null or empty list leaves the texts unchanged, while the listeners below are still
            // set.
            if (listHisData == null || listHisData.size() == 0) {

            } else {

                text_from = listHisData.get(position).getHistext_source();
                // Every bind sets both texts, so a reused row shows nothing of an earlier entry.
                holder.tv_translatefrom.setText(text_from);

                text_to = listHisData.get(position).getHistext_target();
                holder.tv_translateto.setText(text_to);

            }

            // Copy and speak keep this bind's position and look up listHisData only when clicked.
            holder.img_copyfav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String copytext = listHisData.get(position).getHistext_target();
                    if (copytext != null && !TextUtils.isEmpty(copytext)) {
                        copytext(listHisData.get(position).getHistext_target());
                    }
                }
            });

            holder.img_speakfav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = listHisData.get(position).getHistext_target();
                    if (text != null && !TextUtils.isEmpty(text)) {
                        listener.speatOut(text);
                    }

                }
            });

            holder.img_deleteitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bound position is stale once a row above has gone, and a removed row has
                    // none.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Both reads use the same live position, so the id deleted matches the entry
                    // removed from the list below.
                    String yourtext = listHisData.get(position).getHistext_target();
                    int id = listHisData.get(position).getHistoryid();

                    if (!TextUtils.isEmpty(yourtext) || yourtext != null) {
                        // Deletes the stored history row by id before the in-memory list is
                        // touched.
                        db.HistoryDao().delete(id);

                        try {
                            // Blocks the calling thread for 500 ms between the database delete and
                            // the list update.
                            Thread.sleep(500);

                            // The list must shrink before notifyItemRemoved so getItemCount
                            // matches the removal.
                            listHisData.remove(position);
                            notifyItemRemoved(position);
                            // Rebinds rows from the removed one to the end so copy and speak
                            // capture new positions: with 4 entries and row 0 deleted, 3 remain
                            // and rows 0 to 2 rebind with positions 0 to 2 instead of 1 to 3.
                            notifyItemRangeChanged(position, listHisData.size());

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Appends the exception message to the toast text; a null message prints as "null".
            Toast.makeText(context, "Error any Where from loading list " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public int getItemCount() {
        // Counts the current list, which shrinks on each delete.
        return listHisData.size();

    }

    /**
     * Replaces the clipboard's primary clip with mtext as plain text under the label "Language
     * Translator", then shows a long toast.
     */
    void copytext(String mtext) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Language Translator", mtext);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, " Copy Text to Clip Board", Toast.LENGTH_LONG).show();
    }
}
