/*
 * Struts form bean that carries the email and office-hours fields of the teacher edit. validate
 * adds an error under the key "email" only when a non-empty email fails GenericValidator.isEmail.
 * Office hours are never checked, and a null or empty email passes.
 */
package action;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.validator.GenericValidator;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class ModificaDocenteForm extends ActionForm {
	
	private String email = null;
	private String orarioRicevimento = null;
	
	public String getEmail() {
		return email;
	}	
	public void setEmail(String email) {
		this.email=email;
	}
	
	public String getOrarioRicevimento() {
		return orarioRicevimento;
	}
	
	public void setOrarioRicevimento(String orarioRicevimento) {
		this.orarioRicevimento = orarioRicevimento;
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		
		// An empty or missing email is not checked; any other value must be a valid email.
		if(getEmail()!=null && (getEmail().length()>0) && !GenericValidator.isEmail(getEmail()))
			errors.add("email",new ActionMessage("errors.campoinvalido", "email"));			
		
		// An empty ActionErrors tells Struts the form is valid.
		return errors;
	}
}
