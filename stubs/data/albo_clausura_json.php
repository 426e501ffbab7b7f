{
  "albodoro": [
    {"squadra": "Tigri", "anno": "2024", "titoli": "2"},
    {"squadra": "Leoni", "anno": "2023", "titoli": "1"}
  ]
}
