/*
 * Holds the course and teacher ids posted as strings, which AssegnaCorsoADocenteAction later
 * parses as integers.
 */
package action;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class AssegnaCorsoADocenteForm extends ActionForm {

	private String corso;
	private String docente;

	public String getCorso() {
		return corso;
	}

	public void setCorso(String corso) {
		this.corso = corso;
	}

	public String getDocente() {
		return docente;
	}

	public void setDocente(String docente) {
		this.docente = docente;
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		// "0" is treated like a missing value with the same errors.campovuoto message; the two
		// checks are independent, so both errors can come back together.
		if (getCorso() == null || getCorso().length() < 1 || getCorso().equals("0")) {
			errors.add("corso", new ActionMessage("errors.campovuoto", "corso"));
		}

		if (getDocente() == null || getDocente().length() < 1 || getDocente().equals("0")) {
			errors.add("docente", new ActionMessage("errors.campovuoto", "docente"));
		}
		
		return errors;
	}
}
