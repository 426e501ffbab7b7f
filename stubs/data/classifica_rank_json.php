{
  "anno": "2024/2025",
  "rank": [
    {"squadra": "Leoni", "punti": "1540"},
    {"squadra": "Aquile", "punti": "1475"},
    {"squadra": "Tigri", "punti": "1390"}
  ]
}
