/*
 * Holds three strings, squadra, anno and titoli, fixed by the constructor and read only through
 * getters; AlboAdapter shows squadra and anno.
 */
package com.example.emptyactivity;

public class Albo {
    private String squadra;

    private String anno;

    private String titoli;

    public Albo(String squadra, String anno, String titoli) {
        this.squadra = squadra;
        this.anno = anno;
        this.titoli = titoli;
    }

    public String getSquadra() { return squadra; }
    public String getAnno() { return anno; }
    public String getTitoli() { return titoli; }
}
