<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<h1>Non autorizzato</h1>
<p>Non hai i permessi per questa funzione: entra con l'utente adatto.</p>
<p><a href="index.jsp">Pagina iniziale</a></p>
</body></html>
