<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<h1>Segreteria didattica: ${utente.personale.nome} ${utente.personale.cognome}</h1>
<p><a href="index.jsp">Esci</a></p>
</body></html>
