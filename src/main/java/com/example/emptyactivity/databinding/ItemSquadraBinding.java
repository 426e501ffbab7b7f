/*
 * Holds typed references to the views of a list-item layout whose root is a LinearLayout and which
 * carries 35 TextViews: seventeen groups named XxxIntestazione and XxxTextView, plus a single
 * squadraTextView. The two inflate overloads build the tree from R.layout.item_squadra and pass it
 * to bind, which can also be called directly on a view inflated elsewhere. bind looks up every
 * child ID in a fixed order and feeds the results to the private constructor, so an instance
 * exists only after every lookup has succeeded. After that, callers work through the public fields
 * and getRoot.
 */
package com.example.emptyactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emptyactivity.R;

/**
 * Instances do not change after construction: every field is final and set once in the
 * constructor, so binding a different root view needs a new call to bind.
 */
public final class ItemSquadraBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast there to LinearLayout, so a layout whose root
     * has another type fails at that cast even when all the children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are declared in ASCII order of their names; constructor parameters, assignments and
     * the lookups in bind follow the same order. That order mostly keeps each XxxIntestazione next
     * to its XxxTextView, but it places puntiPenaleIntestazione and puntiPenaleTextView between
     * puntiIntestazione and puntiTextView.
     */
    @NonNull
    public final TextView giocateFuoriIntestazione;

    @NonNull
    public final TextView giocateFuoriTextView;

    @NonNull
    public final TextView giocateInCasaIntestazione;

    @NonNull
    public final TextView giocateInCasaTextView;

    @NonNull
    public final TextView giocateIntestazione;

    @NonNull
    public final TextView giocateTextView;

    @NonNull
    public final TextView mediaIngleseIntestazione;

    @NonNull
    public final TextView mediaIngleseTextView;

    @NonNull
    public final TextView pariFuoriIntestazione;

    @NonNull
    public final TextView pariFuoriTextView;

    @NonNull
    public final TextView pariInCasaIntestazione;

    @NonNull
    public final TextView pariInCasaTextView;

    @NonNull
    public final TextView pariIntestazione;

    @NonNull
    public final TextView pariTextView;

    @NonNull
    public final TextView perseFuoriIntestazione;

    @NonNull
    public final TextView perseFuoriTextView;

    @NonNull
    public final TextView perseInCasaIntestazione;

    @NonNull
    public final TextView perseInCasaTextView;

    @NonNull
    public final TextView perseIntestazione;

    @NonNull
    public final TextView perseTextView;

    @NonNull
    public final TextView puntiIntestazione;

    @NonNull
    public final TextView puntiPenaleIntestazione;

    @NonNull
    public final TextView puntiPenaleTextView;

    @NonNull
    public final TextView puntiTextView;

    @NonNull
    public final TextView retiFatteIntestazione;

    @NonNull
    public final TextView retiFatteTextView;

    @NonNull
    public final TextView retiSubiteIntestazione;

    @NonNull
    public final TextView retiSubiteTextView;

    /**
     * This is the one TextView with no matching Intestazione field, which is why the field count
     * is odd.
     */
    @NonNull
    public final TextView squadraTextView;

    @NonNull
    public final TextView vinteFuoriIntestazione;

    @NonNull
    public final TextView vinteFuoriTextView;

    @NonNull
    public final TextView vinteInCasaIntestazione;

    @NonNull
    public final TextView vinteInCasaTextView;

    @NonNull
    public final TextView vinteIntestazione;

    @NonNull
    public final TextView vinteTextView;

    /**
     * All 35 view parameters share the type TextView, so passing two of them in swapped order
     * still compiles; this order must match the argument list built at the end of bind, field for
     * field.
     */
    private ItemSquadraBinding(@NonNull LinearLayout rootView,
            @NonNull TextView giocateFuoriIntestazione, @NonNull TextView giocateFuoriTextView,
            @NonNull TextView giocateInCasaIntestazione, @NonNull TextView giocateInCasaTextView,
            @NonNull TextView giocateIntestazione, @NonNull TextView giocateTextView,
            @NonNull TextView mediaIngleseIntestazione, @NonNull TextView mediaIngleseTextView,
            @NonNull TextView pariFuoriIntestazione, @NonNull TextView pariFuoriTextView,
            @NonNull TextView pariInCasaIntestazione, @NonNull TextView pariInCasaTextView,
            @NonNull TextView pariIntestazione, @NonNull TextView pariTextView,
            @NonNull TextView perseFuoriIntestazione, @NonNull TextView perseFuoriTextView,
            @NonNull TextView perseInCasaIntestazione, @NonNull TextView perseInCasaTextView,
            @NonNull TextView perseIntestazione, @NonNull TextView perseTextView,
            @NonNull TextView puntiIntestazione, @NonNull TextView puntiPenaleIntestazione,
            @NonNull TextView puntiPenaleTextView, @NonNull TextView puntiTextView,
            @NonNull TextView retiFatteIntestazione, @NonNull TextView retiFatteTextView,
            @NonNull TextView retiSubiteIntestazione, @NonNull TextView retiSubiteTextView,
            @NonNull TextView squadraTextView, @NonNull TextView vinteFuoriIntestazione,
            @NonNull TextView vinteFuoriTextView, @NonNull TextView vinteInCasaIntestazione,
            @NonNull TextView vinteInCasaTextView, @NonNull TextView vinteIntestazione,
            @NonNull TextView vinteTextView) {
        // These are plain stores with no checks, and @NonNull is not enforced at runtime, so the
        // fields are non-null only because bind rejects every null before calling here.
        this.rootView = rootView;
        this.giocateFuoriIntestazione = giocateFuoriIntestazione;
        this.giocateFuoriTextView = giocateFuoriTextView;
        this.giocateInCasaIntestazione = giocateInCasaIntestazione;
        this.giocateInCasaTextView = giocateInCasaTextView;
        this.giocateIntestazione = giocateIntestazione;
        this.giocateTextView = giocateTextView;
        this.mediaIngleseIntestazione = mediaIngleseIntestazione;
        this.mediaIngleseTextView = mediaIngleseTextView;
        this.pariFuoriIntestazione = pariFuoriIntestazione;
        this.pariFuoriTextView = pariFuoriTextView;
        this.pariInCasaIntestazione = pariInCasaIntestazione;
        this.pariInCasaTextView = pariInCasaTextView;
        this.pariIntestazione = pariIntestazione;
        this.pariTextView = pariTextView;
        this.perseFuoriIntestazione = perseFuoriIntestazione;
        this.perseFuoriTextView = perseFuoriTextView;
        this.perseInCasaIntestazione = perseInCasaIntestazione;
        this.perseInCasaTextView = perseInCasaTextView;
        this.perseIntestazione = perseIntestazione;
        this.perseTextView = perseTextView;
        this.puntiIntestazione = puntiIntestazione;
        this.puntiPenaleIntestazione = puntiPenaleIntestazione;
        this.puntiPenaleTextView = puntiPenaleTextView;
        this.puntiTextView = puntiTextView;
        this.retiFatteIntestazione = retiFatteIntestazione;
        this.retiFatteTextView = retiFatteTextView;
        this.retiSubiteIntestazione = retiSubiteIntestazione;
        this.retiSubiteTextView = retiSubiteTextView;
        this.squadraTextView = squadraTextView;
        this.vinteFuoriIntestazione = vinteFuoriIntestazione;
        this.vinteFuoriTextView = vinteFuoriTextView;
        this.vinteInCasaIntestazione = vinteInCasaIntestazione;
        this.vinteInCasaTextView = vinteInCasaTextView;
        this.vinteIntestazione = vinteIntestazione;
        this.vinteTextView = vinteTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the cast root typed as LinearLayout instead of the plain View that ViewBinding
        // declares, so callers get LinearLayout methods without casting.
        return rootView;
    }

    @NonNull
    public static ItemSquadraBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no LayoutParams for the root, so its layout_
        // attributes have no effect until it is placed in a container; use the three-argument
        // overload when the real parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSquadraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the root's
        // LayoutParams, and it returns the inflated root itself rather than the parent, which bind
        // and its LinearLayout cast depend on.
        View root = inflater.inflate(R.layout.item_squadra, parent, false);
        // When true, the root is added after inflation but before bind, so the lookups run on an
        // already attached tree; when false, the caller is responsible for adding the returned
        // root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either all 35 views are found and cast, or nothing is built. A view carrying a matching ID
     * but of another type throws ClassCastException at its lookup instead of the
     * NullPointerException below.
     */
    @NonNull
    public static ItemSquadraBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it stays in scope for the throw that follows the
        // block.
        int id;
        // Every lookup first stores its ID here, so a break leaves id pointing at the first view
        // not found; the exception names only that one, even if later views are also absent.
        missingId: {
            // Lookups run in the same name order as the fields. A layout missing both
            // giocateFuoriTextView and vinteTextView therefore reports giocateFuoriTextView first,
            // and only after that is fixed does it report vinteTextView.
            id = R.id.giocateFuoriIntestazione;
            TextView giocateFuoriIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (giocateFuoriIntestazione == null) {
                break missingId;
            }

            id = R.id.giocateFuoriTextView;
            TextView giocateFuoriTextView = ViewBindings.findChildViewById(rootView, id);
            if (giocateFuoriTextView == null) {
                break missingId;
            }

            id = R.id.giocateInCasaIntestazione;
            TextView giocateInCasaIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (giocateInCasaIntestazione == null) {
                break missingId;
            }

            id = R.id.giocateInCasaTextView;
            TextView giocateInCasaTextView = ViewBindings.findChildViewById(rootView, id);
            if (giocateInCasaTextView == null) {
                break missingId;
            }

            id = R.id.giocateIntestazione;
            TextView giocateIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (giocateIntestazione == null) {
                break missingId;
            }

            id = R.id.giocateTextView;
            TextView giocateTextView = ViewBindings.findChildViewById(rootView, id);
            if (giocateTextView == null) {
                break missingId;
            }

            id = R.id.mediaIngleseIntestazione;
            TextView mediaIngleseIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (mediaIngleseIntestazione == null) {
                break missingId;
            }

            id = R.id.mediaIngleseTextView;
            TextView mediaIngleseTextView = ViewBindings.findChildViewById(rootView, id);
            if (mediaIngleseTextView == null) {
                break missingId;
            }

            id = R.id.pariFuoriIntestazione;
            TextView pariFuoriIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (pariFuoriIntestazione == null) {
                break missingId;
            }

            id = R.id.pariFuoriTextView;
            TextView pariFuoriTextView = ViewBindings.findChildViewById(rootView, id);
            if (pariFuoriTextView == null) {
                break missingId;
            }

            id = R.id.pariInCasaIntestazione;
            TextView pariInCasaIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (pariInCasaIntestazione == null) {
                break missingId;
            }

            id = R.id.pariInCasaTextView;
            TextView pariInCasaTextView = ViewBindings.findChildViewById(rootView, id);
            if (pariInCasaTextView == null) {
                break missingId;
            }

            id = R.id.pariIntestazione;
            TextView pariIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (pariIntestazione == null) {
                break missingId;
            }

            id = R.id.pariTextView;
            TextView pariTextView = ViewBindings.findChildViewById(rootView, id);
            if (pariTextView == null) {
                break missingId;
            }

            id = R.id.perseFuoriIntestazione;
            TextView perseFuoriIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (perseFuoriIntestazione == null) {
                break missingId;
            }

            id = R.id.perseFuoriTextView;
            TextView perseFuoriTextView = ViewBindings.findChildViewById(rootView, id);
            if (perseFuoriTextView == null) {
                break missingId;
            }

            id = R.id.perseInCasaIntestazione;
            TextView perseInCasaIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (perseInCasaIntestazione == null) {
                break missingId;
            }

            id = R.id.perseInCasaTextView;
            TextView perseInCasaTextView = ViewBindings.findChildViewById(rootView, id);
            if (perseInCasaTextView == null) {
                break missingId;
            }

            id = R.id.perseIntestazione;
            TextView perseIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (perseIntestazione == null) {
                break missingId;
            }

            id = R.id.perseTextView;
            TextView perseTextView = ViewBindings.findChildViewById(rootView, id);
            if (perseTextView == null) {
                break missingId;
            }

            id = R.id.puntiIntestazione;
            TextView puntiIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (puntiIntestazione == null) {
                break missingId;
            }

            id = R.id.puntiPenaleIntestazione;
            TextView puntiPenaleIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (puntiPenaleIntestazione == null) {
                break missingId;
            }

            id = R.id.puntiPenaleTextView;
            TextView puntiPenaleTextView = ViewBindings.findChildViewById(rootView, id);
            if (puntiPenaleTextView == null) {
                break missingId;
            }

            id = R.id.puntiTextView;
            TextView puntiTextView = ViewBindings.findChildViewById(rootView, id);
            if (puntiTextView == null) {
                break missingId;
            }

            id = R.id.retiFatteIntestazione;
            TextView retiFatteIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (retiFatteIntestazione == null) {
                break missingId;
            }

            id = R.id.retiFatteTextView;
            TextView retiFatteTextView = ViewBindings.findChildViewById(rootView, id);
            if (retiFatteTextView == null) {
                break missingId;
            }

            id = R.id.retiSubiteIntestazione;
            TextView retiSubiteIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (retiSubiteIntestazione == null) {
                break missingId;
            }

            id = R.id.retiSubiteTextView;
            TextView retiSubiteTextView = ViewBindings.findChildViewById(rootView, id);
            if (retiSubiteTextView == null) {
                break missingId;
            }

            // Following name order, this lookup sits between the reti and vinte views, even though
            // squadraTextView has no Intestazione partner.
            id = R.id.squadraTextView;
            TextView squadraTextView = ViewBindings.findChildViewById(rootView, id);
            if (squadraTextView == null) {
                break missingId;
            }

            id = R.id.vinteFuoriIntestazione;
            TextView vinteFuoriIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (vinteFuoriIntestazione == null) {
                break missingId;
            }

            id = R.id.vinteFuoriTextView;
            TextView vinteFuoriTextView = ViewBindings.findChildViewById(rootView, id);
            if (vinteFuoriTextView == null) {
                break missingId;
            }

            id = R.id.vinteInCasaIntestazione;
            TextView vinteInCasaIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (vinteInCasaIntestazione == null) {
                break missingId;
            }

            id = R.id.vinteInCasaTextView;
            TextView vinteInCasaTextView = ViewBindings.findChildViewById(rootView, id);
            if (vinteInCasaTextView == null) {
                break missingId;
            }

            id = R.id.vinteIntestazione;
            TextView vinteIntestazione = ViewBindings.findChildViewById(rootView, id);
            if (vinteIntestazione == null) {
                break missingId;
            }

            // Passing this last check means all 35 locals are non-null; every earlier failure
            // breaks out of the block, so this is the only path to the constructor call.
            id = R.id.vinteTextView;
            TextView vinteTextView = ViewBindings.findChildViewById(rootView, id);
            if (vinteTextView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Because every one is a TextView,
            // a reordering mistake here still compiles and binds views to the wrong fields.
            return new ItemSquadraBinding((LinearLayout) rootView, giocateFuoriIntestazione,
                    giocateFuoriTextView, giocateInCasaIntestazione, giocateInCasaTextView,
                    giocateIntestazione, giocateTextView, mediaIngleseIntestazione,
                    mediaIngleseTextView, pariFuoriIntestazione, pariFuoriTextView,
                    pariInCasaIntestazione, pariInCasaTextView, pariIntestazione, pariTextView,
                    perseFuoriIntestazione, perseFuoriTextView, perseInCasaIntestazione,
                    perseInCasaTextView, perseIntestazione, perseTextView, puntiIntestazione,
                    puntiPenaleIntestazione, puntiPenaleTextView, puntiTextView, retiFatteIntestazione,
                    retiFatteTextView, retiSubiteIntestazione, retiSubiteTextView, squadraTextView,
                    vinteFuoriIntestazione, vinteFuoriTextView, vinteInCasaIntestazione,
                    vinteInCasaTextView, vinteIntestazione, vinteTextView);
        }
        // Reached only through a break. getResourceName turns the stored int into
        // package:type/entry form, so a missing vinteTextView produces a message ending in
        // :id/vinteTextView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
