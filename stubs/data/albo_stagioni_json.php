{
  "albodoro": [
    {"squadra": "Leoni", "anno": "2023/2024", "titoli": "3"},
    {"squadra": "Aquile", "anno": "2022/2023", "titoli": "1"}
  ]
}
