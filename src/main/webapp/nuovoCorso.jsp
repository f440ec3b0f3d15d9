<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html><body>
<h1>Nuovo corso</h1>
<ul><html:errors/></ul>
<html:form action="/CreaCorso">
	<p>Nome: <html:text property="nome"/></p>
	<p>Orario: <html:text property="orario"/></p>
	<p>CFU: <html:text property="cfu"/></p>
	<html:submit value="Avanti"/>
</html:form>
</body></html>
