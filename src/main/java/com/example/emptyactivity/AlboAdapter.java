/*
 * Binds a list of Albo entries to RecyclerView rows: each row shows anno and squadra, and its
 * button opens a dialog with squadra rendered as HTML. The adapter keeps the caller's list, not a
 * copy, so entries an activity appends appear once it calls notifyDataSetChanged.
 */
package com.example.emptyactivity;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AlboAdapter extends RecyclerView.Adapter<AlboAdapter.AlboViewHolder> {
    private final List<Albo> alboList;

    public AlboAdapter(List<Albo> alboList) {
        this.alboList = alboList;
    }

    @Override
    public AlboViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match, parent, false);
        return new AlboViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlboViewHolder holder, int position) {
        Albo albo = alboList.get(position);
        holder.tvMatchDay.setText(albo.getAnno());
        holder.tvMatchResult.setText(albo.getSquadra());
        // A new listener is set on every bind, so a recycled holder's button always opens the
        // entry now at its position, not one it showed earlier.
        holder.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                new AlertDialog.Builder(context)
                        .setTitle("Dettagli")
                        .setMessage(Html.fromHtml(albo.getSquadra(), Html.FROM_HTML_MODE_LEGACY))
                        .setPositiveButton("OK", null)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return alboList.size();
    }

    static class AlboViewHolder extends RecyclerView.ViewHolder{
        TextView tvMatchDay;
        TextView tvMatchResult;
        Button btnDetails;

        public AlboViewHolder(View itemView) {
            super(itemView);
            tvMatchDay = itemView.findViewById(R.id.tvMatchDay);
            tvMatchResult = itemView.findViewById(R.id.tvMatchResult);
            btnDetails = itemView.findViewById(R.id.btnDetails);
        }
    }
}
