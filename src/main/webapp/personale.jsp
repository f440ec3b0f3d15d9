<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><body>
<h1>Personale</h1>
<table>
	<tr><th>Id</th><th>Nome</th><th>Cognome</th><th>Ruolo</th><th>Email</th></tr>
	<logic:iterate id="p" name="personale">
	<tr><td>${p.id}</td><td>${p.nome}</td><td>${p.cognome}</td><td>${p.ruolo}</td><td>${p.email}</td></tr>
	</logic:iterate>
</table>
<p><a href="segreteria.jsp">Segreteria</a></p>
</body></html>
