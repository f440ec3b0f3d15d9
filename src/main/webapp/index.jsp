<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html><body>
<h1>Segreteria didattica</h1>
<html:form action="/Login">
	Username: <html:text property="username"/>
	Password: <html:password property="password"/>
	<html:submit value="Entra"/>
</html:form>
<p><a href="Corsi.do">Elenco dei corsi</a> - <a href="Docenti.do">Elenco dei docenti</a></p>
</body></html>
