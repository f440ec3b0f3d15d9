<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><body>
<h1>Corsi</h1>
<table>
	<tr><th>Nome</th><th>CFU</th><th>Orario</th></tr>
	<logic:iterate id="c" name="corsi">
	<tr><td><a href="SchedaCorso.do?idCorso=${c.id}">${c.nome}</a></td><td>${c.cfu}</td><td>${c.orario}</td></tr>
	</logic:iterate>
</table>
<p><a href="index.jsp">Pagina iniziale</a></p>
</body></html>
