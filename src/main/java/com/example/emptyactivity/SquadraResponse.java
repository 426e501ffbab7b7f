/*
 * Top-level reply of the teams endpoint, holding a year string and the teams with their players.
 */
package com.example.emptyactivity;

import java.util.List;

public class SquadraResponse {
    private String anno;
    private List<SquadraCalciatori> squadre;

    public String getAnno() {
        return this.anno;
    }

    public List<SquadraCalciatori> getSquadre() {
        return this.squadre;
    }
}
