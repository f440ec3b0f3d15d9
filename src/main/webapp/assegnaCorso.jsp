<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html><body>
<h1>Assegna un corso a un docente</h1>
<ul><html:errors/></ul>
<html:form action="/AssegnaCorsoADocente">
	<p>Docente: <select name="docente"><option value="0">-</option>
		<logic:iterate id="d" name="docenti"><option value="${d.id}">${d.nome} ${d.cognome}</option></logic:iterate>
	</select></p>
	<p>Corso: <select name="corso"><option value="0">-</option>
		<logic:iterate id="c" name="corsi"><option value="${c.id}">${c.nome}</option></logic:iterate>
	</select></p>
	<html:submit value="Avanti"/>
</html:form>
</body></html>
