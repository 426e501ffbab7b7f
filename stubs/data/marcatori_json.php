{
  "anno": "2024/2025",
  "marcatori": [
    {"nome": "Mario Rossi", "squadra": "Leoni", "gols": "12", "image": "rossi.png"},
    {"nome": "Luca Verdi", "squadra": "Aquile", "gols": "9", "image": "verdi.png"},
    {"nome": "Paolo Gialli", "squadra": "Tigri", "gols": "7"}
  ]
}
