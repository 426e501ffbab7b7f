{
  "anno": "2024/2025",
  "ammoniti": [
    {"nome": "Paolo Gialli", "conteggio": "4"}
  ]
}
