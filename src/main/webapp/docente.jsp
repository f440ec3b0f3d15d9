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
<%@ include file="/WEB-INF/jspf/avvisiDispense.jspf" %>
<h3>Nuovo avviso</h3>
<form action="GestisciAvvisi.do" method="post">
	<p>Titolo: <input type="text" name="titolo"/></p>
	<p>Testo: <textarea name="testo"></textarea></p>
	<p>Scadenza: giorno (gg/mm/aaaa) <input type="text" name="giorno_scadenza"/> ora (hh:mm) <input type="text" name="ora_scadenza"/></p>
	<input type="submit" value="Avanti"/>
</form>
<h3>Nuova dispensa</h3>
<form action="UploadDispensa.do" method="post" enctype="multipart/form-data">
	<p>Titolo: <input type="text" name="titolo"/> File: <input type="file" name="file"/></p>
	<input type="submit" value="Carica"/>
</form>
</logic:notEmpty>
<h3>I miei dati</h3>
<form action="ModificaDocente.do" method="post">
	<p>Email: <input type="text" name="email" value="${utente.personale.email}"/></p>
	<p>Orario di ricevimento: <input type="text" name="orarioRicevimento" value="${utente.personale.orarioRicevimento}"/></p>
	<input type="submit" value="Avanti"/>
</form>
<p><a href="index.jsp">Esci</a></p>
</body></html>
