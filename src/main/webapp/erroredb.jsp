<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<h1>Errore del database</h1>
<p>${errore.message}</p>
<p><a href="index.jsp">Pagina iniziale</a></p>
</body></html>
