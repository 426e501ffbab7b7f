{
  "anno": "2024/2025",
  "ammoniti": [
    {"nome": "Luca Verdi", "conteggio": "3"},
    {"nome": "Andrea Neri", "conteggio": "1"}
  ]
}
