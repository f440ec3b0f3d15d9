<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html><body>
<h1>Conferma del nuovo avviso</h1>
<p><b>${avviso.titolo}</b>: ${avviso.testo}</p>
<p>Scade il <bean:write name="avviso" property="dataScadenza.time" format="dd/MM/yyyy HH:mm"/></p>
<p><a href="MemorizzaAvviso.do">Conferma</a> - <a href="docente.jsp">Annulla</a></p>
</body></html>
