<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html><body>
<h1>Nuovo membro del personale</h1>
<ul><html:errors/></ul>
<html:form action="/CreaPersonale">
	<p>Nome: <html:text property="nome"/></p>
	<p>Cognome: <html:text property="cognome"/></p>
	<p>Email: <html:text property="email"/></p>
	<p>Orario di ricevimento: <html:text property="orarioRicevimento"/></p>
	<p>Ruolo: <html:select property="ruolo">
		<html:option value="docente">docente</html:option>
		<html:option value="segreteria didattica">segreteria didattica</html:option>
	</html:select></p>
	<html:submit value="Avanti"/>
</html:form>
</body></html>
