/*
 * Lists saved chat conversations in a RecyclerView, showing each entry's name and a "Total" size
 * label. The adapter starts with an empty list and shows rows only after changedatalist supplies
 * the stored entities. Tapping the delete icon hands the entity id to the DeleteItem listener and
 * then drops the row locally, while tapping the row itself passes its adapter position to the
 * OnItemClickListener.
 */
package com.mireFen.translator.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mireFen.translator.Activity.ModelClasses.OnItemClickListener;
import com.mireFen.translator.Activity.RoomDb.SpeakChatEntity;
import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.DeleteItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaveChatMessageAdapter extends RecyclerView.Adapter<SaveChatMessageAdapter.ViewHolder> {
    String text_chat_size;
    String text_chat_name;
    TranslationDatabase db;
    List<SpeakChatEntity> listChatData;
    DeleteItem listenerdel;
    OnItemClickListener mListeneritem;
    private Context context;

    public SaveChatMessageAdapter(Context context, DeleteItem deleteItem, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.listChatData = new ArrayList<>();
        this.listenerdel = deleteItem;
        mListeneritem = onItemClickListener;
        Collections.reverse(listChatData);
    }


    @Override
    public SaveChatMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(SaveChatMessageAdapter.ViewHolder holder, final int position) {

        try {
            db = TranslationDatabase.getInstance(context);

            // With no data the holder is left as it is; this guard also keeps the lookups below
            // from reaching into an empty list.
            if (listChatData == null || listChatData.size() == 0) {
                // nothing to do
            } else {
                text_chat_name = listChatData.get(position).getChatName();
                // Name and size are set only when non-empty, so a recycled holder keeps whatever
                // text it showed before for an empty field.
                if (!TextUtils.isEmpty(text_chat_name)) {
                    holder.tv_chatName.setText(text_chat_name);
                }
                text_chat_size = listChatData.get(position).getSize();
                if (!TextUtils.isEmpty(text_chat_size)) {
                    // Example: a stored size of "12" is shown as "Total  12", with two spaces.
                    String totalchatsize = "Total  " + text_chat_size;
                    holder.tv_ChatSize.setText(totalchatsize);
                }
            }
            // delete item
            holder.img_deleteitem.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    int id = listChatData.get(position).getId();
                    // Entries with id -1 are never passed to the delete listener and keep their
                    // row.
                    if (id != -1) {
                        listenerdel.deleteItem(id);
                        try {
                            // Waits 500 ms after the delete request, then removes by the position
                            // captured at bind time; notifyItemRangeChanged rebinds the following
                            // rows so their click handlers capture their new positions.
                            Thread.sleep(500);
                            listChatData.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, listChatData.size());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row.
     */
    public void changedatalist(List<SpeakChatEntity> listofChat) {
        listChatData = listofChat;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listChatData.size();
    }

    /**
     * Only triggers a full redraw of the current list.
     */
    public void run() {
        this.notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_deleteitem;
        TextView tv_chatName;
        TextView tv_ChatSize;

        ViewHolder(final View itemView) {
            super(itemView);
            img_deleteitem = itemView.findViewById(R.id.iv_delete_item_chat);
            tv_chatName = itemView.findViewById(R.id.tv_chat_name);
            tv_ChatSize = itemView.findViewById(R.id.tv_chat_size);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListeneritem != null) {
                        int position = getAdapterPosition();
                        // Clicks while the holder has no position, such as during a removal
                        // animation, are ignored.
                        if (position != RecyclerView.NO_POSITION) {
                            mListeneritem.onItemClick(position);
                        }
                    }

                }
            });

        }
    }


}
