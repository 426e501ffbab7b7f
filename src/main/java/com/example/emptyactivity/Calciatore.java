/*
 * Plain holder of seven String fields read through getters, with no constructor or setters of its
 * own; Serializable lets an instance be passed as an Intent extra or Bundle value.
 */
package com.example.emptyactivity;

import java.io.Serializable;

public class Calciatore implements Serializable {

    private String nome;
    private String squadra;
    private String ruolo;
    private String image;
    private String cartellino;
    private String luogo;
    private String nascita;

    public String getNome() {
        return nome;
    }

    public String getSquadra() {
        return squadra;
    }

    public String getRuolo() {
        return ruolo;
    }

    public String getImage() { return image; }

    public String getCartellino() { return cartellino; }

    public String getLuogo() {
        return luogo;
    }

    public String getNascita() {
        return nascita;
    }
}
