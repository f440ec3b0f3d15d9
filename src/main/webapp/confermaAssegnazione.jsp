<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<h1>Conferma dell'assegnazione</h1>
<p>Corso ${corso.nome} al docente ${corso.docente.nome} ${corso.docente.cognome}</p>
<p><a href="ConfermaAssegnazione.do">Conferma</a> - <a href="DocentiCorsiDisponibili.do">Modifica</a></p>
</body></html>
