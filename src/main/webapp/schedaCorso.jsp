<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html><body>
<h1>${corso.nome}</h1>
<p>CFU: ${corso.cfu} - Orario: ${corso.orario}</p>
<p>Docente: ${corso.docente.nome} ${corso.docente.cognome}</p>
<%@ include file="/WEB-INF/jspf/avvisiDispense.jspf" %>
<p><a href="Corsi.do">Elenco dei corsi</a></p>
</body></html>
