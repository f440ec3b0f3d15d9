<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<h1>Account creato</h1>
<p>L'account ${param.username} e' stato creato.</p>
<p><a href="segreteria.jsp">Segreteria</a></p>
</body></html>
