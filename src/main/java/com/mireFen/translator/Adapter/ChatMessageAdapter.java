/*
 * Shows a translated conversation in a ListView, with each message drawn as a left or right bubble
 * whose layout also depends on whether it is a translation. Every message added through add is
 * mirrored into a private list, and that list, not the ArrayAdapter's own storage, drives the
 * count, item lookup and the chat export. Each row's speaker button hands its position to the
 * speakListener, and its copy button puts the message text on the clipboard.
 */
package com.mireFen.translator.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mireFen.translator.Activity.ModelClasses.ChatMessage;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.speakListener;

import java.util.ArrayList;

public class ChatMessageAdapter extends ArrayAdapter<ChatMessage> {
    Context context;
    speakListener speakerClickListener;
    /**
     * Kept in step only by add and clear, so getCount and getItem reflect just the messages passed
     * through those two methods.
     */
    private ArrayList<ChatMessage> mListMsg = new ArrayList<>();

    public ChatMessageAdapter(Context context, int resource, speakListener speakerListener) {
        super(context, resource);
        this.context = context;
        this.speakerClickListener = speakerListener;
    }

    @Override
    public void add(ChatMessage msg) {
        super.add(msg);
        mListMsg.add(msg);
    }

    @Override
    public void clear() {
        super.clear();
        mListMsg.clear();
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes show up in the
     * adapter.
     */
    public ArrayList<ChatMessage> getlistforsavechat() {
        return mListMsg;
    }

    @Override
    public int getCount() {
        return this.mListMsg.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return this.mListMsg.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, since the layout can differ between messages;
        // convertView is returned unchanged only when the message is null.
        View row = convertView;
        ChatMessage message = getItem(position);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (message != null) {
            // The translate flag picks between the voice-first and left/right-first layout pairs,
            // and the left flag picks the side within that pair, giving four possible layouts.
            if (message.getmTranslate()) {
                if (message.getmLeft()) {
                    row = inflater.inflate(R.layout.chat_voice_left, parent, false);
                } else {
                    row = inflater.inflate(R.layout.chat_voice_right, parent, false);
                }
            } else {
                if (message.getmLeft()) {
                    row = inflater.inflate(R.layout.chat_left_voice, parent, false);
                } else {
                    row = inflater.inflate(R.layout.chat_right_voice, parent, false);
                }
            }


            TextView chat_text = row.findViewById(R.id.message);

            chat_text.setText(message.getmMessage());
            chat_text.setText(message.getmMessage());

            ImageView iv_speaker = row.findViewById(R.id.play_message);
            iv_speaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is passed, so the listener looks up and speaks the message
                    // itself.
                    speakerClickListener.SpeakOutChat(position);
                }
            });

            ImageView iv_copy = row.findViewById(R.id.copy_message);
            iv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is read from the list at click time, using the position captured
                    // when the row was built.
                    CopyClipboard(mListMsg.get(position).getmMessage().toString());
                }
            });
        }
        return row;
    }

    private void CopyClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        // Nothing is copied and no toast appears when the clipboard service is unavailable.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
        }
    }


}
