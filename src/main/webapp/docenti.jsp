<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><body>
<h1>Docenti</h1>
<table>
	<tr><th>Nome</th><th>Cognome</th><th>Email</th><th>Ricevimento</th></tr>
	<logic:iterate id="d" name="docenti">
	<tr><td>${d.nome}</td><td>${d.cognome}</td><td>${d.email}</td><td>${d.orarioRicevimento}</td></tr>
	</logic:iterate>
</table>
<p><a href="index.jsp">Pagina iniziale</a></p>
</body></html>
