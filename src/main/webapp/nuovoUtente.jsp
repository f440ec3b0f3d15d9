<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html><body>
<h1>Nuovo account</h1>
<ul><html:errors/></ul>
<html:form action="/CreaUtente">
	<p>Username: <html:text property="username"/></p>
	<p>Password: <html:password property="password"/></p>
	<p>Id del personale: <html:text property="idPersonale"/> (vedi l'<a href="Personale.do">elenco del personale</a>)</p>
	<html:submit value="Crea"/>
</html:form>
</body></html>
