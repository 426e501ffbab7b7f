{
  "anno": "2024/2025",
  "giornata": "13",
  "incontri": [
    {"matchDay": "19/01 20:30", "matchResult": "Aquile - Tigri", "matchDetails": "Campo comunale, <i>arbitro</i> Neri"},
    {"matchDay": "19/01 21:30", "matchResult": "Lupi - Leoni", "matchDetails": "Campo sportivo Nord"}
  ]
}
