/*
 * Pairs a team name with its list of Calciatore players, filled by Gson from JSON.
 */
package com.example.emptyactivity;

import java.util.List;

public class SquadraCalciatori {
    private List<Calciatore> calciatori;
    private String squadra;

    public String getSquadra() {
        return this.squadra;
    }

    public List<Calciatore> getCalciatori() {
        return this.calciatori;
    }
}
