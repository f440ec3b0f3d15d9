<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html><body>
<h1>Docente: ${utente.personale.nome} ${utente.personale.cognome}</h1>
<p>Email: ${utente.personale.email} - Ricevimento: ${utente.personale.orarioRicevimento}</p>
<ul><html:errors/></ul>
<logic:notEmpty name="utente" property="personale.corso">
<bean:define id="corso" name="utente" property="personale.corso"/>
<bean:define id="cancella" value="si"/>
<h2>Corso: ${corso.nome}</h2>
<p>CFU: ${corso.cfu} - Orario: ${corso.orario}</p>
<%@ include file="avvisiDispense.jspf" %>
</logic:notEmpty>
<p><a href="index.jsp">Esci</a></p>
</body></html>
