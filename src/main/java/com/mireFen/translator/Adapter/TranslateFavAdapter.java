/*
 * Lists saved favourite translations, one recyclerview_row per FavEntity showing its source and
 * target text. The constructor reverses the caller's list in place, and the adapter keeps that
 * same list object, so deletions here change the caller's list too. Each bind wires three buttons:
 * copy puts the target text on the clipboard, speak hands it to the speakListener, and delete
 * removes the entry through FavDao by id, then from the list, then notifies the RecyclerView.
 * changedatalist swaps in a new list without reversing it.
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

import com.mireFen.translator.Activity.RoomDb.FavEntity;
import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.speakListener;

import java.util.Collections;
import java.util.List;

public class TranslateFavAdapter extends RecyclerView.Adapter<TranslateFavAdapter.ViewHolder> {
    TranslationDatabase db;
    List<FavEntity> listFavData;
    FavEntity favmodelentity;
    speakListener listener;
    String text_from, text_to;

    private Context context;

    /**
     * Reverses the passed list itself, not a copy: [a, b, c] becomes [c, b, a] for the caller as
     * well, and row 0 shows c.
     */
    public TranslateFavAdapter(Context context, List<FavEntity> listFavData, speakListener listener) {
        this.context = context;
        this.listFavData = listFavData;
        this.listener = listener;
        Collections.reverse(listFavData);

    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    @Override
    public TranslateFavAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_row, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_deleteitem, img_speaktext, img_copyfav;
        TextView tv_translatefrom, tv_translateto;

        ViewHolder(View view) {
            super(view);

            img_deleteitem = view.findViewById(R.id.iv_delete_item);
            img_speaktext = view.findViewById(R.id.speak_target_text);
            img_copyfav = view.findViewById(R.id.copy_target_text);
            tv_translatefrom = view.findViewById(R.id.tvfavouritesource);
            tv_translateto = view.findViewById(R.id.tv_favouritetarget);


        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {
            // Fetched on every bind; the delete click uses this field.
            db = TranslationDatabase.getInstance(context);

            // With a null or empty list the texts are left alone, but the listeners below are
            // still set.
            if (listFavData == null || listFavData.size() == 0) {
            } else {
                text_from = listFavData.get(position).getFavtext_source();
                // Every bind sets both texts, so a reused row shows nothing of an earlier entry.
                holder.tv_translatefrom.setText(text_from);
                text_to = listFavData.get(position).getFavtext_target();
                holder.tv_translateto.setText(text_to);
            }

            // Copy and speak keep this bind's position and look up listFavData only when clicked.
            holder.img_copyfav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String copytext = listFavData.get(position).getFavtext_target();
                    if (copytext != null && !TextUtils.isEmpty(copytext)) {
                        copytext(listFavData.get(position).getFavtext_target());
                    }
                }
            });

            holder.img_speaktext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = listFavData.get(position).getFavtext_target();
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
                    String yourtext = listFavData.get(position).getFavtext_target();
                    int id = listFavData.get(position).getFavid();

                    if (!TextUtils.isEmpty(yourtext) || yourtext != null) {
                        // Removes the stored favourite by id before the in-memory list changes.
                        db.FavDao().delete(id);
                        try {
                            // Blocks the calling thread for 500 ms between the database delete and
                            // the list update.
                            Thread.sleep(500);

                            // Removal must come before notifyItemRemoved so getItemCount already
                            // reports the smaller size.
                            listFavData.remove(position);
                            notifyItemRemoved(position);
                            // Rebinds every row after the removed one so their copy and speak
                            // listeners get new positions: with 5 entries and row 1 deleted, size
                            // becomes 4 and rows 1 to 3 rebind, now holding positions 1 to 3
                            // instead of 2 to 4.
                            notifyItemRangeChanged(position, listFavData.size());


                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Replaces the list reference and redraws every row; the new list is not reversed, unlike in
     * the constructor.
     */
    public void changedatalist(List<FavEntity> listFavData) {
        this.listFavData = listFavData;
        notifyDataSetChanged();
    }



    public class deleteThread implements Runnable {
        deleteThread() {
        }

        @Override
        public void run() {
            notifyDataSetChanged();
        }
    }

    /**
     * Counts the current list, which delete and changedatalist change.
     */
    @Override
    public int getItemCount() {
        return listFavData.size();
    }

    /**
     * Replaces the clipboard's primary clip with mtext as plain text labelled "Language
     * Translator", then shows a long toast.
     */
    void copytext(String mtext) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Language Translator", mtext);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, " Copy Text to Clip Board", Toast.LENGTH_LONG).show();
    }


}
