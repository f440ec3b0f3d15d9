<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<h1>Conferma del nuovo corso</h1>
<p>${nuovoCorso.nome}, ${nuovoCorso.cfu} CFU, orario ${nuovoCorso.orario}</p>
<p><a href="ConfermaCreazioneCorso.do">Conferma</a> - <a href="nuovoCorso.jsp">Modifica</a></p>
</body></html>
