{
  "anno": "2024/2025",
  "arbitri": [
    {"nome": "Giorgio Neri", "punti": "8.5"},
    {"nome": "Sergio Bruni", "punti": "7.9"}
  ]
}
