<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<h1>Conferma dei nuovi dati</h1>
<p>Email: ${docenteModificato.email} - Ricevimento: ${docenteModificato.orarioRicevimento}</p>
<p><a href="MemorizzaDocenteModificato.do">Conferma</a> - <a href="docente.jsp">Annulla</a></p>
</body></html>
