/*
 * Binds a list-item layout, whose root must be a LinearLayout, to typed references for one Button
 * and two TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by ID in a fixed order and either builds the holder or throws naming the first absent
 * view. Callers then use the public fields and getRoot.
 */
package com.example.emptyactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emptyactivity.R;

public final class ItemMatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDetails;

    @NonNull
    public final TextView tvMatchDay;

    @NonNull
    public final TextView tvMatchResult;

    private ItemMatchBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetails,
                             @NonNull TextView tvMatchDay, @NonNull TextView tvMatchResult) {
        this.rootView = rootView;
        this.btnDetails = btnDetails;
        this.tvMatchDay = tvMatchDay;
        this.tvMatchResult = tvMatchResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the root's
        // LayoutParams, and it returns the inflated root itself rather than the parent, which bind
        // needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so after a break the exception names
        // the first missing view; e.g. with btnDetails present and tvMatchDay absent it reports a
        // name ending in :id/tvMatchDay.
        missingId: {
            id = R.id.btnDetails;
            Button btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }

            id = R.id.tvMatchDay;
            TextView tvMatchDay = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchDay == null) {
                break missingId;
            }

            id = R.id.tvMatchResult;
            TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchResult == null) {
                break missingId;
            }

            return new ItemMatchBinding((LinearLayout) rootView, btnDetails, tvMatchDay, tvMatchResult);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
