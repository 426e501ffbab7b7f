/*
 * Holds one team's standings row as plain strings: points, penalty points, goals for and against,
 * mediaInglese, and games played, won, lost and drawn overall, at home and away. Values are stored
 * exactly as given, with no parsing or checks, so number formats and nulls are up to whoever
 * builds and reads the object. Only getters are exposed, so a row cannot be changed through this
 * class after construction.
 */
package com.example.emptyactivity;

public class Squadra {
    private String giocate;
    private String giocateCasa;
    private String giocateFuori;
    private String mediaInglese;
    private String pari;
    private String pariCasa;
    private String pariFuori;
    private String perse;
    private String perseCasa;
    private String perseFuori;
    private String punti;
    private String puntiPenale;
    private String retiFatte;
    private String retiSubite;
    private String squadra;
    private String vinte;
    private String vinteCasa;
    private String vinteFuori;

    /**
     * Parameter order is not field order: name, points, then the overall, home and away groups
     * each as played, won, lost, drawn, then goals for, goals against, mediaInglese and penalty
     * points. All eighteen are Strings, so swapped arguments still compile and only show up as
     * wrong values on screen.
     */
    public Squadra(String squadra, String punti, String giocate, String vinte, String perse, String pari, String giocateCasa, String vinteCasa, String perseCasa, String pariCasa, String giocateFuori, String vinteFuori, String perseFuori, String pariFuori, String retiFatte, String retiSubite, String mediaInglese, String puntiPenale) {
        this.squadra = squadra;
        this.punti = punti;
        this.giocate = giocate;
        this.vinte = vinte;
        this.perse = perse;
        this.pari = pari;
        this.giocateCasa = giocateCasa;
        this.vinteCasa = vinteCasa;
        this.perseCasa = perseCasa;
        this.pariCasa = pariCasa;
        this.giocateFuori = giocateFuori;
        this.vinteFuori = vinteFuori;
        this.perseFuori = perseFuori;
        this.pariFuori = pariFuori;
        this.retiFatte = retiFatte;
        this.retiSubite = retiSubite;
        this.mediaInglese = mediaInglese;
        this.puntiPenale = puntiPenale;
    }

    public String getSquadra() {
        return this.squadra;
    }

    public String getPunti() {
        return this.punti;
    }

    public String getGiocate() {
        return this.giocate;
    }

    public String getVinte() {
        return this.vinte;
    }

    public String getPerse() {
        return this.perse;
    }

    public String getPari() {
        return this.pari;
    }

    public String getGiocateCasa() {
        return this.giocateCasa;
    }

    public String getVinteCasa() {
        return this.vinteCasa;
    }

    public String getPerseCasa() {
        return this.perseCasa;
    }

    public String getPariCasa() {
        return this.pariCasa;
    }

    public String getGiocateFuori() {
        return this.giocateFuori;
    }

    public String getVinteFuori() {
        return this.vinteFuori;
    }

    public String getPerseFuori() {
        return this.perseFuori;
    }

    public String getPariFuori() {
        return this.pariFuori;
    }

    public String getRetiFatte() {
        return this.retiFatte;
    }

    public String getRetiSubite() {
        return this.retiSubite;
    }

    public String getMediaInglese() {
        return this.mediaInglese;
    }

    public String getPuntiPenale() {
        return this.puntiPenale;
    }
}
