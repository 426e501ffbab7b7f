/*
 * Holds one match row parsed from the matches response: the constructor sets the day, result and
 * details strings once, and the getters only read them.
 */
package com.example.emptyactivity;

public class Match {
    private String matchDay;

    private String  matchResult;
    private String  matchDetails;

    public Match(String matchDay, String matchResult, String matchDetails) {
        this.matchDay = matchDay;
        this.matchResult = matchResult;
        this.matchDetails = matchDetails;
    }

    public String getMatchDay() {
        return matchDay;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public String getMatchDetails() {
        return matchDetails;
    }
}
