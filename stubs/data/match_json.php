{
  "anno": "2024/2025",
  "giornata": "12",
  "incontri": [
    {"matchDay": "12/01", "matchResult": "Leoni 2 - 1 Aquile", "matchDetails": "<b>Marcatori</b>: Rossi, Rossi, Verdi"},
    {"matchDay": "12/01", "matchResult": "Tigri 0 - 0 Lupi", "matchDetails": "Nessun marcatore"}
  ]
}
