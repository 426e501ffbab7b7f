/*
 * Binds a list of Squadra objects to RecyclerView rows, one inflated item_squadra row per entry.
 * RecyclerView calls onCreateViewHolder only when it needs a new row, and the ViewHolder looks up
 * the eighteen TextViews once at that point. onBindViewHolder then fills those cached views from
 * the entry at the given position each time a row is shown or reused. The adapter keeps the
 * caller's list by reference, and getItemCount reads its size on every call, so the list's state
 * is shared with its owner.
 */
package com.example.emptyactivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ClassificaAdapter extends RecyclerView.Adapter<ClassificaAdapter.ViewHolder> {

    /**
     * This is the same list object the caller passed in, and changes made to it elsewhere appear
     * on screen only after the matching notify method is called on this adapter.
     */
    private final List<Squadra> squadraList;

    public ClassificaAdapter(List<Squadra> squadraList) {
        this.squadraList = squadraList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params, while false leaves attaching to
        // RecyclerView, which adds and removes rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_squadra, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() minus one, so it indexes squadraList directly.
        Squadra squadra = squadraList.get(position);
        // All eighteen views are set on every bind because holders are reused for other positions,
        // and a view left unset would keep the previous team's value.
        holder.squadraTextView.setText(squadra.getSquadra());
        holder.puntiTextView.setText(squadra.getPunti());
        holder.giocateTextView.setText(squadra.getGiocate());
        holder.vinteTextView.setText(squadra.getVinte());
        holder.perseTextView.setText(squadra.getPerse());
        holder.pariTextView.setText(squadra.getPari());
        holder.giocateCasaTextView.setText(squadra.getGiocateCasa());
        holder.vinteCasaTextView.setText(squadra.getVinteCasa());
        holder.perseCasaTextView.setText(squadra.getPerseCasa());
        holder.pariCasaTextView.setText(squadra.getPariCasa());
        holder.giocateFuoriTextView.setText(squadra.getGiocateFuori());
        holder.vinteFuoriTextView.setText(squadra.getVinteFuori());
        holder.perseFuoriTextView.setText(squadra.getPerseFuori());
        holder.pariFuoriTextView.setText(squadra.getPariFuori());
        holder.retiFatteTextView.setText(squadra.getRetiFatte());
        holder.retiSubiteTextView.setText(squadra.getRetiSubite());
        holder.mediaIngleseTextView.setText(squadra.getMediaInglese());
        holder.puntiPenaleTextView.setText(squadra.getPuntiPenale());
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list, and an empty list shows no
        // rows.
        return squadraList.size();
    }

    /**
     * Holds direct references to one row's TextViews so that a reused row does not search its view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView squadraTextView;
        public TextView puntiTextView;
        public TextView giocateTextView;
        public TextView vinteTextView;
        public TextView perseTextView;
        public TextView pariTextView;
        public TextView giocateCasaTextView;
        public TextView vinteCasaTextView;
        public TextView perseCasaTextView;
        public TextView pariCasaTextView;
        public TextView giocateFuoriTextView;
        public TextView vinteFuoriTextView;
        public TextView perseFuoriTextView;
        public TextView pariFuoriTextView;
        public TextView retiFatteTextView;
        public TextView retiSubiteTextView;
        public TextView mediaIngleseTextView;
        public TextView puntiPenaleTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            squadraTextView = itemView.findViewById(R.id.squadraTextView);
            puntiTextView = itemView.findViewById(R.id.puntiTextView);
            giocateTextView = itemView.findViewById(R.id.giocateTextView);
            vinteTextView = itemView.findViewById(R.id.vinteTextView);
            perseTextView = itemView.findViewById(R.id.perseTextView);
            pariTextView = itemView.findViewById(R.id.pariTextView);
            // The home-match ids contain InCasa while the fields say Casa, so a rename in
            // item_squadra must be matched here, since findViewById returns null for an id absent
            // from the row.
            giocateCasaTextView = itemView.findViewById(R.id.giocateInCasaTextView);
            vinteCasaTextView = itemView.findViewById(R.id.vinteInCasaTextView);
            perseCasaTextView = itemView.findViewById(R.id.perseInCasaTextView);
            pariCasaTextView = itemView.findViewById(R.id.pariInCasaTextView);
            giocateFuoriTextView = itemView.findViewById(R.id.giocateFuoriTextView);
            vinteFuoriTextView = itemView.findViewById(R.id.vinteFuoriTextView);
            perseFuoriTextView = itemView.findViewById(R.id.perseFuoriTextView);
            pariFuoriTextView = itemView.findViewById(R.id.pariFuoriTextView);
            retiFatteTextView = itemView.findViewById(R.id.retiFatteTextView);
            retiSubiteTextView = itemView.findViewById(R.id.retiSubiteTextView);
            mediaIngleseTextView = itemView.findViewById(R.id.mediaIngleseTextView);
            puntiPenaleTextView = itemView.findViewById(R.id.puntiPenaleTextView);
        }

    }
}
