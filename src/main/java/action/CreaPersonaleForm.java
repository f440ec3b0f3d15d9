/*
 * Collects the fields of a new staff member, which CreaPersonaleAction copies into a
 * PersonaleBean. Surname, role and name are required, email is optional but must look like an
 * address, and the reception hours are never checked.
 */
package action;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.validator.GenericValidator;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class CreaPersonaleForm extends ActionForm {

	private String nome = null;
	private String cognome = null;
	private String ruolo = null;
	private String email = null;
	private String orarioRicevimento = null;

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		// Only length is tested, so a value made only of spaces passes; each failed check adds its
		// own entry keyed by field name, and an empty ActionErrors means the input is accepted.
		if (getCognome() == null || getCognome().length() < 1) {
			errors.add("cognome", new ActionMessage("errors.campovuoto", "cognome"));
		}

		// Any non-empty text is accepted as a role; it is not compared with a set of values.
		if (getRuolo() == null || getRuolo().length() < 1) {
			errors.add("ruolo", new ActionMessage("errors.campovuoto", "ruolo"));
		}

		if (getNome() == null || getNome().length() < 1) {
			errors.add("nome", new ActionMessage("errors.campovuoto", "nome"));
		}

		// A null or empty email is allowed; only a non-empty value goes through
		// GenericValidator.isEmail, and failure uses errors.campoinvalido instead of
		// errors.campovuoto.
		if (getEmail() != null && getEmail().length() > 0 && !GenericValidator.isEmail(getEmail())) {
			errors.add("email", new ActionMessage("errors.campoinvalido", "email"));
		}

		return errors;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getOrarioRicevimento() {
		return orarioRicevimento;
	}

	public void setOrarioRicevimento(String orarioRicevimento) {
		this.orarioRicevimento = orarioRicevimento;
	}

	public String getRuolo() {
		return ruolo;
	}

	public void setRuolo(String ruolo) {
		this.ruolo = ruolo;
	}
}
