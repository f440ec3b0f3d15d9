<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<h1>Conferma del nuovo membro del personale</h1>
<p>${nuovoPersonale.nome} ${nuovoPersonale.cognome}, ${nuovoPersonale.ruolo},
	email ${nuovoPersonale.email}, ricevimento ${nuovoPersonale.orarioRicevimento}</p>
<p><a href="ConfermaCreazionePersonale.do">Conferma</a> - <a href="nuovoPersonale.jsp">Modifica</a></p>
</body></html>
