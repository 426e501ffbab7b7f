{
  "anno": "2024/2025",
  "espulsi": [
    {"nome": "Franco Lupo", "nota": "2 giornate"},
    {"nome": "Ugo Tigre", "nota": "1 giornata"}
  ]
}
