<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<h1>Segreteria didattica: ${utente.personale.nome} ${utente.personale.cognome}</h1>
<ul>
	<li><a href="Personale.do">Elenco del personale</a></li>
	<li><a href="nuovoPersonale.jsp">Nuovo membro del personale</a></li>
	<li><a href="nuovoCorso.jsp">Nuovo corso</a></li>
	<li><a href="nuovoUtente.jsp">Nuovo account</a></li>
	<li><a href="DocentiCorsiDisponibili.do">Assegna un corso a un docente</a></li>
	<li><a href="Corsi.do">Elenco dei corsi</a></li>
</ul>
<p><a href="index.jsp">Esci</a></p>
</body></html>
