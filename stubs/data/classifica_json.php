{
  "anno": "2024/2025",
  "giornata": "12",
  "classifica": [
    {"squadra": "Leoni", "punti": "26", "giocate": "12", "vinte": "8", "perse": "2", "pari": "2", "giocate_casa": "6", "vinte_casa": "5", "perse_casa": "0", "pari_casa": "1", "giocate_fuori": "6", "vinte_fuori": "3", "perse_fuori": "2", "pari_fuori": "1", "reti_fatte": "25", "reti_subite": "12", "media_inglese": "+2", "punti_penale": "0"},
    {"squadra": "Aquile", "punti": "22", "giocate": "12", "vinte": "7", "perse": "4", "pari": "1", "giocate_casa": "6", "vinte_casa": "4", "perse_casa": "1", "pari_casa": "1", "giocate_fuori": "6", "vinte_fuori": "3", "perse_fuori": "3", "pari_fuori": "0", "reti_fatte": "20", "reti_subite": "15", "media_inglese": "-2", "punti_penale": "1"},
    {"squadra": "Tigri", "punti": "15", "giocate": "12", "vinte": "4", "perse": "5", "pari": "3", "giocate_casa": "6", "vinte_casa": "3", "perse_casa": "2", "pari_casa": "1", "giocate_fuori": "6", "vinte_fuori": "1", "perse_fuori": "3", "pari_fuori": "2", "reti_fatte": "14", "reti_subite": "18", "media_inglese": "-9", "punti_penale": "0"}
  ]
}
