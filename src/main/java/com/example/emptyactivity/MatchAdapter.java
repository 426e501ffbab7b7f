package com.example.emptyactivity;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.emptyactivity.databinding.ItemMatchBinding;

import java.util.List;

/**
 * Binds Match entries onto item_match rows through ItemMatchBinding. The list belongs to the owning
 * activity, which fills it and then notifies this adapter, so the adapter never copies or changes it.
 */
public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {
    private final List<Match> matchList;

    public MatchAdapter(List<Match> matchList) {
        this.matchList = matchList;
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMatchBinding binding = ItemMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MatchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        Match match = matchList.get(position);
        holder.binding.tvMatchDay.setText(match.getMatchDay());
        holder.binding.tvMatchResult.setText(match.getMatchResult());
        holder.binding.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details are parsed as HTML, as AlboAdapter does for its entry.
                Context context = v.getContext();
                new AlertDialog.Builder(context)
                        .setTitle("Dettagli")
                        .setMessage(Html.fromHtml(match.getMatchDetails(), Html.FROM_HTML_MODE_LEGACY))
                        .setPositiveButton("OK", null)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the count follows whatever the activity has added.
        return matchList.size();
    }

    static class MatchViewHolder extends RecyclerView.ViewHolder {
        final ItemMatchBinding binding;

        MatchViewHolder(ItemMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
