/*
 * Displays agreement text as a vertical list in which headings and paragraphs are separate rows.
 * bindValue installs a fresh linear layout manager and an adapter built from the whole text. The
 * adapter splits that text once, up front, into a list of strings. A heading keeps a trailing
 * </hh> marker; getItemViewType uses it to pick the title layout, and onBindViewHolder strips it
 * before display.
 */
package com.zentebex.rentetro.app.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.rentetro.app.R;

import java.util.ArrayList;

public class AgreementView extends RecyclerView {

    public AgreementView(@NonNull Context context) {
        super(context);
    }

    public AgreementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AgreementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call replaces both the layout manager and the adapter, so binding new text rebuilds the
     * list from scratch.
     */
    public void bindValue(String agreementContent){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        AgreementAdapter agreementAdapter = new AgreementAdapter(agreementContent);
        setLayoutManager(layoutManager);
        setAdapter(agreementAdapter);
    }

    private class AgreementAdapter extends RecyclerView.Adapter<AgreementViewHolder>{

        ArrayList<String> datas = new ArrayList<>();

        AgreementAdapter(String agreementContent){
            // Example: "Intro\n<hh>Terms</hh>\nBody" splits into "Intro" and "Terms</hh>\nBody".
            // "Intro" becomes a content row. The second piece yields the title "Terms</hh>" and
            // the content "Body", giving ["Intro", "Terms</hh>", "Body"].
            String[] contents = agreementContent.split("\n<hh>");
            for (int a = 0; a < contents.length; a++){
                if (contents[a].contains("</hh>") ){
                    String[] strings = contents[a].split("</hh>\n");
                    String title = strings[0] + "</hh>";
                    // Removes an opening tag that no preceding newline consumed. For example, text
                    // that begins with "<hh>Title</hh>\n" still gives the title "Title</hh>".
                    title = title.replace("<hh>","");
                    datas.add(title);
                    // A heading with nothing after its closing "</hh>\n" yields a single piece, so
                    // no body row is added.
                    if (strings.length > 1){
                        datas.add(strings[1]);
                    }
                } else {
                    // Drops empty pieces, such as the leading empty string produced when the text
                    // starts with the separator.
                    if (TextUtils.isEmpty(contents[a])){
                        continue;
                    }
                    datas.add(contents[a]);
                }
            }
        }

        @NonNull
        @Override
        public AgreementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // viewType 1 marks a heading row, as decided in getItemViewType; every other row uses
            // the content layout.
            if (viewType == 1){
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_title,parent,false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_content,parent,false);
            }
            return new AgreementViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AgreementViewHolder holder, int position) {
            // The cast relies on both item layouts having a TextView as their root view.
            TextView textView = (TextView) holder.itemView;
            // Strips the heading marker, so a title shows as plain text. For example, "Terms</hh>"
            // is displayed as "Terms".
            String content = datas.get(position).replace("</hh>","");
            textView.setText(content);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The </hh> suffix kept by the constructor is what identifies a heading.
            if (datas.get(position).contains("</hh>")){
                return 1;
            } else {
                return 0;
            }
        }
    }

    private class AgreementViewHolder extends RecyclerView.ViewHolder{

        public AgreementViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
