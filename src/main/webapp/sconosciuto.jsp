<%@ page contentType="text/html; charset=UTF-8" %>
<p>Utente sconosciuto: username o password errati.</p>
<%@ include file="index.jsp" %>
