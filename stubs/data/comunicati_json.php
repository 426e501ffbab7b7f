{
  "anno": "2024/2025",
  "avvisi": [
    {"titolo": "Rinvio 12a giornata", "testo": "La partita <b>Leoni - Aquile</b> è rinviata a martedì. Calendario su <a href=\"https://league.example/calendario.php\">questa pagina</a>."},
    {"titolo": "Nuova app", "testo": "Scaricate la nuova app da https://league.example/scarica_app.php"},
    {"titolo": "Assemblea società", "testo": "Assemblea delle società venerdì alle 21."}
  ]
}
