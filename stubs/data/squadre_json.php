{
  "anno": "2024/2025",
  "squadre": [
    {"squadra": "Leoni", "calciatori": [
      {"nome": "Mario Rossi", "squadra": "Leoni", "ruolo": "Attaccante", "image": "rossi.png", "cartellino": "Cartellino 1024", "luogo": "Bologna", "nascita": "14/03/1990"},
      {"nome": "Andrea Neri", "squadra": "Leoni", "ruolo": "Portiere", "image": "neri.png", "cartellino": "Cartellino 1031", "luogo": "Modena", "nascita": "02/11/1987"}
    ]},
    {"squadra": "Aquile", "calciatori": [
      {"nome": "Luca Verdi", "squadra": "Aquile", "ruolo": "Centrocampista", "image": "verdi.png", "cartellino": "Cartellino 2007", "luogo": "Parma", "nascita": "21/07/1993"}
    ]}
  ]
}
