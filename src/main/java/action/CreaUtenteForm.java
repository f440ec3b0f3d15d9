/*
 * Carries the username, password and staff id of a new account form, and reports one error for
 * each of the two text fields left empty or absent.
 */
package action;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class CreaUtenteForm extends ActionForm {

	private String username = null;
	private String password = null;
	/**
	 * A primitive int, so it stays zero until Struts fills it in, and validate sets no rule on it.
	 */
	private int idPersonale;

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		// The two checks are independent, so one post can give two errors, each keyed by its field
		// name.
		if (getUsername() == null || getUsername().length() < 1) {
			errors.add("username", new ActionMessage("errors.campovuoto", "username"));
		}

		if (getPassword() == null || getPassword().length() < 1) {
			errors.add("password", new ActionMessage("errors.campovuoto", "password"));
		}

		return errors;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getIdPersonale() {
		return idPersonale;
	}

	public void setIdPersonale(int idPersonale) {
		this.idPersonale = idPersonale;
	}
}
